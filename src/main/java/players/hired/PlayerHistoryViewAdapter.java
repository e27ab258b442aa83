/*
 * Shows a player's club history as list rows, one row per ClubHistory record, in the list's own
 * order. getView reuses recycled rows through a ViewHolder stored as the row's tag, then fills
 * year, division, club, value, rating, appearances and goals. The Realm passed in is used only to
 * turn a record's division into a name, so it must stay open while rows are drawn.
 */
package players.hired;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import clubs.ClubHistory;

import com.sellatec.R;

import io.realm.Realm;

import java.util.ArrayList;

import nations.DivisionLookup;

import players.misc.PlayerMiscConstants;

import utils.NumberFormatter;

import views.FontTextView;

public class PlayerHistoryViewAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied. Changes the caller makes to this list show up the next time
     * rows are drawn.
     */
    private final ArrayList<ClubHistory> records;
    private Realm realm;

    public PlayerHistoryViewAdapter(ArrayList<ClubHistory> records, Realm realm) {
        this.records = records;
        this.realm = realm;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with a record if the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClubHistory record = records.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the list view adds the returned row itself.
            convertView = inflater.inflate(R.layout.player_history_view_record, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The holder stored as the tag lets recycled rows skip the view lookups done by
            // binding.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.yearText.setText(NumberFormatter.formatYear(record.getYear()));
        // The division is resolved through Realm on every bind, so an unknown division fails here
        // rather than showing blank.
        viewHolder.divText.setText(DivisionLookup.find(realm, record.getDivision()).getName());
        viewHolder.clubNameText.setText(record.getClub().getName());
        // Positive values show as money. A value equal to LOAN_VALUE shows the loan label, and
        // anything else shows blank. Because the positive test comes first, LOAN_VALUE can only be
        // shown if it is zero or negative. For example, 0 gives blank.
        if (record.getValue() > 0) {
            viewHolder.valueText.setText(NumberFormatter.formatMoney(record.getValue()));
        } else if (record.getValue() == PlayerMiscConstants.LOAN_VALUE) {
            viewHolder.valueText.setText(R.string.loan);
        } else {
            viewHolder.valueText.setText("");
        }
        // Rating is blank for a free-agent club or for a rating of 0 or less. For example, a
        // rating of 6 at a normal club shows "6" as formatted by NumberFormatter.
        if (record.getClub().isFreeAgent() || record.getRating() <= 0)
            viewHolder.ratingText.setText("");
        else viewHolder.ratingText.setText(NumberFormatter.formatNumber(record.getRating()));
        if (record.getAppearances() != 0) {
            viewHolder.appearancesTextView.setVisibility(View.VISIBLE);
            viewHolder.appearancesTextView.setText(NumberFormatter.formatNumber(record.getAppearances()));
        } else viewHolder.appearancesTextView.setVisibility(View.INVISIBLE);
        if (record.getGoalsScored() != 0) {
            viewHolder.goalsText.setVisibility(View.VISIBLE);
            viewHolder.goalsText.setText(NumberFormatter.formatNumber(record.getGoalsScored()));
        } else viewHolder.goalsText.setText("");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.playerhistory_year_text)
        FontTextView yearText;
        @BindView(R.id.playerhistory_div_text)
        FontTextView divText;
        @BindView(R.id.playerhistory_club_text)
        FontTextView clubNameText;
        @BindView(R.id.playerhistory_value_text)
        FontTextView valueText;
        @BindView(R.id.playerhistory_appearances_text)
        FontTextView appearancesTextView;
        @BindView(R.id.playerhistory_rating_text)
        FontTextView ratingText;
        @BindView(R.id.playerhistory_goals_text)
        FontTextView goalsText;

        /**
         * Fills the annotated fields through the matching ViewBinding class, so every id above
         * must exist in the row layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
