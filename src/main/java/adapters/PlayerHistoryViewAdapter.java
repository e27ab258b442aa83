/*
 * Shows a player's career history in a list, one row per ClubHistory in a Realm list. Each row
 * holds the season, division abbreviation, club, a transfer value or loan marker, rating and
 * appearances. getCount reports zero once the Realm list is no longer valid, so the list shows no
 * rows instead of reading from it.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;

import io.realm.RealmList;

import model.ClubHistory;

import nations.Division;

import utilities.Utility;

public class PlayerHistoryViewAdapter extends BaseAdapter {

    private final RealmList<ClubHistory> array;

    public PlayerHistoryViewAdapter(RealmList<ClubHistory> list) {

        super();
        this.array = list;
    }

    @Override
    public int getCount() {
        // A RealmList becomes invalid when its owning object is deleted or its Realm is closed.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ClubHistory historyRecord = array.get(position);
        View view;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.player_history_view_record, parent, false);
        } else {
            view = convertView;
        }

        TextView yearText = (TextView) view.findViewById(R.id.playerhistory_year_text);
        yearText.setText(Utility.getDateString(historyRecord.getYear()));

        TextView divText = (TextView) view.findViewById(R.id.playerhistory_div_text);
        // The stored division string is turned back into a Division, whose abbreviation depends on
        // the app's main nation.
        divText.setText(Division.divisionFromString(historyRecord.getDivision()).getAbbreviation(MyApplication.getMainNation()));

        TextView clubText = (TextView) view.findViewById(R.id.playerhistory_club_text);
        clubText.setText(historyRecord.getPlayersClub().getName());

        // A transfer value of -1 marks a loan
        TextView valueText = (TextView) view.findViewById(R.id.playerhistory_value_text);
        // Positive values show as suffixed currency; 0, or any negative value other than -1,
        // leaves the cell blank.
        if (historyRecord.getTransferValue() > 0) {
            valueText.setText(Utility.getIntAsSuffixedCurrency(historyRecord.getTransferValue()));
        } else if (historyRecord.getTransferValue() == -1) {
            valueText.setText(R.string.loan);
        } else {
            valueText.setText("");
        }

        TextView ratingText = (TextView) view.findViewById(R.id.playerhistory_rating_text);
        // The rating is left blank for rows whose club name is "Free Agent" and for a rating of
        // zero or less.
        if (!historyRecord.getPlayersClub().getName().equals("Free Agent") && historyRecord.getRating() > 0) {
            ratingText.setText(Utility.toString(historyRecord.getRating()));
        } else {
            ratingText.setText("");
        }

        TextView appearancesText = (TextView) view.findViewById(R.id.playerhistory_appearances_text);
        // With zero appearances the text is hidden but keeps its layout space; the visibility is
        // set in both branches because rows are recycled.
        if (historyRecord.getAppearances() != 0) {
            appearancesText.setVisibility(View.VISIBLE);
            appearancesText.setText(Utility.toString(historyRecord.getAppearances()));
        } else {
            appearancesText.setVisibility(View.INVISIBLE);
        }

        return view;
    }
}
