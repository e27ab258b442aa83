/*
 * Lists sponsor offers from a Realm list, each row showing the sponsor name, its weekly value and
 * the year the deal ends, with a button to pick it. Value and length are worked out once per row
 * through SponsorProcessor and stored in that row's click listener, so the numbers passed to
 * onSponsorChosen are the same ones displayed.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;

import io.realm.RealmList;

import model.Sponsor;

import processors.SponsorProcessor;

import utilities.Utility;

import views.AutoResizeFontTextView;

public class SponsorViewAdapter extends BaseAdapter {

    private final Context context;
    private final SponsorListener callback;
    private final RealmList<Sponsor> results;
    /**
     * Current game year, the base from which each deal's end year is counted.
     */
    private final int gameYear;

    public SponsorViewAdapter(Context context, RealmList<Sponsor> realmResults, SponsorListener callback, int gameYear) {
        this.context = context;
        this.results = realmResults;
        this.callback = callback;
        this.gameYear = gameYear;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

         final Sponsor sponsor = results.get(position);

        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.sponsor_view_record, parent, false);
        }

        AutoResizeFontTextView nameText = (AutoResizeFontTextView) convertView.findViewById(R.id.sponsor_name_text);
        Phrase.from(context, R.string.sponsor_name).put("name", sponsor.getName()).into(nameText);

        int sponsorValue = SponsorProcessor.getSponsorValue(sponsor);
        int sponsorLength = SponsorProcessor.getSponsorLength(sponsor);

        TextView expiresText = (TextView) convertView.findViewById(R.id.sponsor_expires_text);
        // Fills the wage-and-contract template with the sponsor's weekly value; the end year
        // counts the current year as the first, so gameYear 10 with a length of 3 ends in year 12.
        Phrase.from(context, R.string.player_wages)
                .put("player_wage", Utility.getIntAsCurrency(sponsorValue, "", context.getResources().getString(R.string.per_week)))
                .put("contract_expires", Utility.getDateString(gameYear + sponsorLength - 1))
                .into(expiresText);

        Button selectSponsor = (Button) convertView.findViewById(R.id.sponsor_select_button);
        selectSponsor.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);

        // A new listener each call replaces the one left by a recycled row's previous sponsor.
        selectSponsor.setOnClickListener(new OnSelectSponsorClickListener(sponsor, sponsorValue, sponsorLength));

        return convertView;
    }

    /**
     * Holds a sponsor with the value and length computed for its row, so a click reports them
     * without recomputing.
     */
    private class OnSelectSponsorClickListener implements View.OnClickListener {

        final Sponsor sponsor;
        final int value;
        final int length;

        public OnSelectSponsorClickListener(final Sponsor sponsor, final int value,  final int length) {
            this.sponsor = sponsor;
            this.value = value;
            this.length = length;
        }

        @Override
        public void onClick(View v) {
            callback.onSponsorChosen(sponsor, value, length);
        }

    }

    /**
     * Receives the chosen sponsor together with the weekly value and length shown for it.
     */
    public interface SponsorListener {
        void onSponsorChosen(Sponsor sponsor, int value, int length);
    }
}
