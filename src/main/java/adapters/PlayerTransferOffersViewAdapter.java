/*
 * Feeds the transfer offers for one player into a list view, with one row per offer or, when the
 * list is empty, a single placeholder row. getCount, getItemViewType and getView all branch on the
 * list size, so the placeholder is view type 1 with its own layout and offers are type 0. Tapping
 * an offer row hands the stored player ID and the offering club's name to the listener to start
 * negotiations.
 */
package adapters;

import activities.PlayerListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellatec.R;

import io.realm.RealmList;

import model.TransferOffer;

import processors.ClubProcessor;

import utilities.Utility;

import views.AutoResizeFontTextView;

public class PlayerTransferOffersViewAdapter extends BaseAdapter {

    private final PlayerListener callback;
    private final RealmList<TransferOffer> array;

    private final String PlayerID;

    public PlayerTransferOffersViewAdapter(RealmList<TransferOffer> array, PlayerListener callback, String PlayerID) {
        this.array = array;
        this.callback = callback;
        this.PlayerID = PlayerID;
    }

    @Override
    public int getCount() {
        // Once the backing Realm list is no longer valid, no rows are shown at all, not even the
        // placeholder.
        if (!array.isValid()) return 0;
        return array.size() == 0 ? 1 : array.size();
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
    public int getItemViewType(int position) {
        // All rows share one type: an empty list has exactly one row, the placeholder, and a
        // non-empty list holds only offers.
        return array.size() == 0 ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // A recycled view already matches this row's type, because the list reuses views per
        // reported type, so it only needs filling.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (type == 0) {
                convertView = inflater.inflate(R.layout.transfer_offer_view_record, parent, false);
            } else{
                convertView = inflater.inflate(R.layout.no_offers_record, parent, false);
            }
        }

        if (type == 0) {
            final TransferOffer offer = array.get(position);

            AutoResizeFontTextView transferClubText = (AutoResizeFontTextView) convertView.findViewById(R.id.transferoffer_club_text);
            transferClubText.setText(ClubProcessor.getClubInfoAsString(null, offer.getClub()));

            TextView transferValue = (TextView) convertView.findViewById(R.id.transferoffer_value_text);
            // Values of zero or below, such as the -2 checked below, print no amount.
            if (offer.getValue() > 0)
                transferValue.setText(Utility.getIntAsSuffixedCurrency(offer.getValue()));
            else transferValue.setText("");

            TextView transferType = (TextView) convertView.findViewById(R.id.transferoffer_type_text);
            transferType.setText(offer.isLoan() ? R.string.loan : R.string.transfer);

            // An offer value of -2 overrides the loan or transfer label with the renew string.
            if (offer.getValue() == -2)
                transferType.setText(R.string.renew);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onStartNegotiations(PlayerID, offer.getClub().getName());
                }
            });
        }

        return convertView;
    }
}
