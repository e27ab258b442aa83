/*
 * Shows a club's past league finishes as list rows, one per ClubLeagueHistory record, with year,
 * division and suffixed position. Views are found by id once per inflated row, kept in a
 * tag-stored holder and reused when the list recycles a row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellatec.R;

import io.realm.RealmList;

import model.ClubLeagueHistory;

import utilities.Utility;

public class ClubLeagueHistoryViewAdapter extends BaseAdapter {

    final private RealmList<ClubLeagueHistory> array;

    public ClubLeagueHistoryViewAdapter(RealmList<ClubLeagueHistory> _array) {
        array = _array;
    }

    @Override
    public int getCount() {
        // A Realm list becomes invalid when its owning object is deleted or its Realm is closed;
        // reporting zero rows then stops the list from asking for any item.
        if (array.isValid()) {
            return array.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return array.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Items have no stable id, so the row position is used.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ClubLeagueHistory record = array.get(position);
        ViewHolder holder;

        // Create view if it's null
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.club_league_history_view_record, parent, false);

            // Lookups by id happen only when a row is first inflated; recycled rows reuse the
            // holder from the view tag.
            holder = new ViewHolder();
            holder.yearText = (TextView) convertView.findViewById(R.id.clubpositionhistory_year_text);
            holder.divisonText = (TextView) convertView.findViewById(R.id.clubpositionhistory_div_text);
            holder.positionText = (TextView) convertView.findViewById(R.id.clubpositionhistory_position_text);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Year and position are passed through Utility formatters rather than shown raw, so the
        // record stores them in a form that needs formatting for display.
        holder.yearText.setText(Utility.getDateString(record.getYear()));
        holder.divisonText.setText(record.getDivision());
        holder.positionText.setText(Utility.getNumberSuffixed(record.getPosition()));

        return convertView;
    }

    static class ViewHolder {

        TextView yearText;
        TextView divisonText;
        TextView positionText;
    }

}
