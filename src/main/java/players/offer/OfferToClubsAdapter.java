/*
 * Shows one list of clubs as numbered rows, each with a relationship icon, a name and a selection
 * checkbox, and reports each tap to a listener instead of changing the selection itself. The owner
 * passes the current selection in through updateClubs, which rebinds every row, so each bind sets
 * the checkbox from that list. The player's own club has its checkbox hidden. Clubs below
 * GameConstants.MIN_RELATIONSHIP are greyed out and cannot be ticked.
 */
package players.offer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import clubs.ClubFormatter;

import com.sellatec.MyApplication;
import com.sellatec.R;

import formatting.NumberFormatter;

import gamestate.GameConstants;

import io.realm.RealmResults;

import java.util.ArrayList;

import logging.Logger;

import realm_models.Club;
import realm_models.Player;

import views.FontTextView;

public class OfferToClubsAdapter extends RecyclerView.Adapter<OfferToClubsAdapter.ItemViewHolder> {

    private RealmResults<Club> clubs;
    /**
     * Starts empty and is replaced by the caller's own list in updateClubs. contains, and so Club
     * equality, decides which rows are ticked.
     */
    private ArrayList<Club> selectedClubs;
    private Player player;

    /**
     * Taken from the parent when a holder is created, which happens before that holder is bound.
     * onBindViewHolder needs it for colors and the relationship image.
     */
    private Context context;
    private OnClubSelectedListener listener;

    interface OnClubSelectedListener {
        void onClubSelectionChanged (Club club, boolean isChecked, boolean wasSelectAll);
    }

    public OfferToClubsAdapter (RealmResults<Club> _clubs, Player _player, OnClubSelectedListener _listener) {
        clubs = _clubs;
        listener = _listener;
        selectedClubs = new ArrayList<>();
        player = _player;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later edits the caller makes
     * appear on the next bind. notifyDataSetChanged rebinds every visible row.
     */
    public void updateClubs (RealmResults<Club> _clubs, ArrayList<Club> selected) {
        clubs = _clubs;
        selectedClubs = selected;
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return clubs.size();
    }

    @Override public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final Club club = clubs.get(position);

        holder.clubNameText.setText(club.getName());
        // Tapping the name flips the box first, so the listener gets the new state. Both
        // single-row paths pass false for wasSelectAll.
        holder.clubNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selectedCheckBox.toggle();
                listener.onClubSelectionChanged(club, holder.selectedCheckBox.isChecked(), false);
            }
        });
        // The CheckBox has already toggled itself when this runs, so isChecked is the state after
        // the tap.
        holder.selectedCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClubSelectionChanged(club, holder.selectedCheckBox.isChecked(), false);
            }
        });
        // The listeners are made anew on each bind, so a recycled holder reports the club now at
        // its position. The checked state is set again in each branch below.
        holder.selectedCheckBox.setChecked(this.selectedClubs.contains(club));

        ClubFormatter.setRelationshipImage(context, club.getRelationship(), holder.relationshipImage);
        // Positions start at 0, so the third row shows 3.
        holder.positionText.setText(NumberFormatter.format(position + 1));

        // Below the minimum relationship, the box is forced off and made unclickable whatever the
        // selection list holds. The name is greyed and the box gets the indeterminate icon.
        if (club.getRelationship() < GameConstants.MIN_RELATIONSHIP) {
            holder.selectedCheckBox.setChecked(false);
            holder.selectedCheckBox.setClickable(false);
            holder.clubNameText.setTextColor(context.getResources().getColor(R.color.disabled_text));
            holder.selectedCheckBox.setButtonDrawable(R.drawable.ic_check_box_indeterminate);
            Logger.log("%s is unavailable", club.getName());
        } else if (selectedClubs.contains(club)) {
            holder.selectedCheckBox.setChecked(true);
            holder.selectedCheckBox.setClickable(true);
            holder.clubNameText.setTextColor(context.getResources().getColor(R.color.black));
            holder.selectedCheckBox.setButtonDrawable(R.drawable.offercheckbox);
            Logger.log("%s is already selected", club.getName());
        } else {
            holder.selectedCheckBox.setChecked(false);
            holder.selectedCheckBox.setClickable(true);
            holder.clubNameText.setTextColor(context.getResources().getColor(R.color.black));
            holder.selectedCheckBox.setButtonDrawable(R.drawable.offercheckbox);
            Logger.log("%s is available", club.getName());
        }

        // The box is hidden for the player's own club. The name tap is also blocked for that club
        // and for disabled clubs, since it would otherwise toggle a hidden or locked box.
        holder.selectedCheckBox.setVisibility(club.isEqualTo(player.getClub()) ? View.INVISIBLE : View.VISIBLE);
        holder.clubNameText.setClickable(!club.isEqualTo(player.getClub()) && club.getRelationship() >= GameConstants.MIN_RELATIONSHIP);
    }

    @Override public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        this.context = parent.getContext();
        return new ItemViewHolder(inflater.inflate(R.layout.offer_to_clubs_record, parent, false));
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.offertoclubsrecord_position_text) FontTextView positionText;
        @BindView(R.id.offertoclubsrecord_relationship_image) ImageView relationshipImage;
        @BindView(R.id.offertoclubsrecord_name_text) FontTextView clubNameText;
        @BindView(R.id.offertoclubsrecord_selected_checkbox) CheckBox selectedCheckBox;

        /**
         * Binding must come first, because setTypeface needs clubNameText already assigned.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            clubNameText.setTypeface(MyApplication.Fonts.typeface);
        }
    }
}
