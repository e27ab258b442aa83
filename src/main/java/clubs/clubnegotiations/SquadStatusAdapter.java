/*
 * Lists the squad statuses available for a given player and shows each one as a text row. The
 * constructor builds the list once: four statuses for every player, plus two more when the player
 * is under the youth age. getView reuses rows through a ViewHolder stored as the row's tag, so
 * each inflated row does its view lookup only once.
 */
package clubs.clubnegotiations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.R;

import gamestate.GameConstants;

import java.util.ArrayList;

import players.misc.SquadStatus;

import realm_models.Player;

import views.AutoResizeFontTextView;

public class SquadStatusAdapter extends BaseAdapter {

  Context context;
  ArrayList<SquadStatus> squadStatuses;

  static class ViewHolder {

    @BindView(R.id.squadstatus_value_text) AutoResizeFontTextView squadStatusText;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }

  }

  public SquadStatusAdapter(Context context, Player player) {
    super();

    this.context = context;

    squadStatuses = new ArrayList<>();

    squadStatuses.add(SquadStatus.STAR_PLAYER);
    squadStatuses.add(SquadStatus.REGULAR);
    squadStatuses.add(SquadStatus.SUBSTITUTE);
    squadStatuses.add(SquadStatus.RESERVE);

    // The comparison is strict, so a player whose age equals youthAge gets only the first four
    // entries. The order of the adds is the position order, so positions 4 and 5 exist only for
    // younger players.
    if (player.getAge() < GameConstants.youthAge) {
      squadStatuses.add(SquadStatus.HOT_PROSPECT);
      squadStatuses.add(SquadStatus.YOUTH);
    }

  }

  /**
   * Returns the adapter's own list, not a copy, so a caller can map a selected position back to
   * its status.
   */
  public ArrayList<SquadStatus> getSquadStatuses() {
    return squadStatuses;
  }

  @Override
  public int getCount() {
    return squadStatuses.size();
  }

  @Override
  public Object getItem(int i) {
    return squadStatuses.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup viewGroup) {

    ViewHolder holder;

    // A null convertView means there is no row to reuse: inflate one, bind a holder and store it
    // in the tag, so the else branch can fetch it the next time this row is reused.
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
      convertView = inflater.inflate(R.layout.squad_status_record, viewGroup, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }
    else {
      holder = (ViewHolder) convertView.getTag();
    }

    SquadStatus squadStatus = squadStatuses.get(position);
    holder.squadStatusText.setText(squadStatus.toLocalisedString(context));
    // The colour is set on every call, not only when the row is inflated, so a reused row always
    // ends up black.
    holder.squadStatusText.setTextColor(context.getResources().getColor(R.color.black));

    return convertView;
  }
}
