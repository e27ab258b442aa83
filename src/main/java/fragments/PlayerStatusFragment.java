/*
 * Shows a player's value, transfer and loan status, request buttons and the offers other clubs
 * have made for them. The Player is looked up by the "playerid" argument in onCreate, from a Realm
 * that is opened there and closed in onDestroy. That Realm is shared by every click listener. Each
 * listener writes to the player or its offers inside its own transaction. A retiring player gets a
 * message in place of the transfer controls, but the offers list and reject-all button are always
 * set up. The host activity is cast to PlayerListener for the offers adapter.
 */
package fragments;

import activities.PlayerListener;

import adapters.PlayerTransferOffersViewAdapter;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;

import io.realm.Realm;

import java.util.ArrayList;

import model.Player;
import model.TransferOffer;

import processors.ClubProcessor;
import processors.PlayerProcessor;

import utilities.Utility;

import views.FontTextView;

/**
 * Fragment showing details about a player and any offers for them there are
 */

public class PlayerStatusFragment extends Fragment
{
    /**
     * Managed Realm object bound to realm. It stays usable only until onDestroy closes that Realm,
     * and any change to it must happen inside a transaction.
     */
    private Player player;
    private Realm realm;

    private Button requestLoanButton;
    private Button requestTransferButton;

    public PlayerStatusFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Every query and write in this fragment, including those from the click listeners, goes
        // through this one instance.
        realm = Realm.getDefaultInstance();

        // The arguments must hold a "playerid" that matches a stored Player. If none matches,
        // findFirst returns null and the first player access in onCreateView throws.
        String playerId = getArguments().getString("playerid");
        player = realm.where(Player.class).equalTo("id", playerId).findFirst();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_player_status, container, false);

        final TextView valueTextView = (TextView)rootView.findViewById(R.id.playerstatus_value_textview);
        // PlayerProcessor supplies the value as an int, which Utility then formats as a currency
        // string with a suffix.
        int playerValue = PlayerProcessor.getPlayerValue(player);
        valueTextView.setText(Utility.getIntAsSuffixedCurrency(playerValue));

        RelativeLayout transfersLayout = (RelativeLayout)rootView.findViewById(R.id.playerstatus_transfers_layout);

        // removeAllViews clears the transfers layout, so the request buttons are never looked up
        // or wired for a retiring player and both button fields stay null.
        if (player.isRetiring()){

            transfersLayout.removeAllViews();
            FontTextView retiringTextView = new FontTextView(getActivity());
            retiringTextView.setTextSize(20f);
            // Phrase fills the player_name placeholder of the is_retiring string and writes the
            // result straight into the new view.
            Phrase.from(getActivity().getApplicationContext(), R.string.is_retiring).put("player_name", player.getName()).into(retiringTextView);
            transfersLayout.addView(retiringTextView);
            valueTextView.setVisibility(View.INVISIBLE);
        }else{
            final TextView transferStatusTextView = (TextView)rootView.findViewById(R.id.playerstatus_transferstatus_textview);
            final TextView loanStatusTextView = (TextView)rootView.findViewById(R.id.playerstatus_loanstatus_textview);

            // A player counts as joining a club when a destination club is set, and as on loan
            // when a parent club is set.
            final boolean isJoiningClub = (player.getClubJoining() != null);
            final boolean isOnLoan = (player.getParentClub() != null);
            final boolean isFreeAgent = player.isFreeAgent();

            // Joining takes precedence. For example, a player with both a joining club and a
            // parent club shows the joining text, with "N/A" for loan status.
            if(isJoiningClub)
            {
                Phrase.from(getActivity().getApplicationContext(), R.string.joining_club).put("club_name", ClubProcessor.getClubInfoAsString(null, player.getClubJoining())).into(transferStatusTextView);
                loanStatusTextView.setText("N/A");
            }
            else if(isOnLoan)
            {
                loanStatusTextView.setText(R.string.on_loan);
                transferStatusTextView.setText("N/A");

            }
            else
            {
                // Transfer list status
                transferStatusTextView.setText(player.isTransferListed()? R.string.listed : R.string.not_listed);

                // Loan list status
                loanStatusTextView.setText(player.isLoanListed() ? R.string.listed : R.string.not_listed);
            }

            // Free agents hide the transfer area and the value, but the buttons below are still
            // configured.
            if(isFreeAgent)
            {
                transfersLayout.setVisibility(View.INVISIBLE);
                valueTextView.setVisibility(View.INVISIBLE);
            }

            requestLoanButton = (Button)rootView.findViewById(R.id.playerstatus_requestloan_text);
            requestLoanButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
            // INVISIBLE keeps the button's space in the layout. The button is hidden whenever a
            // loan listing already exists or the player is moving or on loan.
            if(player.isLoanListed() || isJoiningClub || isOnLoan)
            {
                requestLoanButton.setVisibility(View.INVISIBLE);
            }

            // This is checked separately from visibility, so a request that was already saved
            // shows as a disabled "requested" button.
            if(player.isLoanListRequested())
            {
                requestLoanButton.setEnabled(false);
                requestLoanButton.setText(R.string.requested);
            }

            requestLoanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player is a managed object, so the flag has to be set inside a
                    // transaction. Disabling the button afterwards stops a second tap from
                    // repeating the write.
                    realm.beginTransaction();
                    player.setLoanListRequested(true);
                    realm.commitTransaction();

                    requestLoanButton.setEnabled(false);
                    requestLoanButton.setText(R.string.requested);
                }
            });

            requestTransferButton = (Button)rootView.findViewById(R.id.playerstatus_requesttransfer_text);
            requestTransferButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
            // This follows the same hiding rules as the loan button, except that it checks
            // transfer listing.
            if(player.isTransferListed() || isJoiningClub || isOnLoan)
            {
                requestTransferButton.setVisibility(View.INVISIBLE);
            }

            if(player.isTransferListRequested())
            {
                requestTransferButton.setEnabled(false);
                requestTransferButton.setText(R.string.requested);
            }

            requestTransferButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    realm.beginTransaction();
                    player.setTransferListRequested(true);
                    realm.commitTransaction();

                    requestTransferButton.setEnabled(false);
                    requestTransferButton.setText(R.string.requested);
                }
            });
        }
        ListView interestedClubsListView = (ListView)rootView.findViewById(R.id.playerstatus_interestedclubs_listview);
        // The adapter receives the player's live offers list, so deletions made through realm show
        // up in it. The activity must implement PlayerListener, or this cast throws
        // ClassCastException.
        final PlayerTransferOffersViewAdapter adapter = new PlayerTransferOffersViewAdapter(player.getOffers(), (PlayerListener)getActivity(), player.getId());
        interestedClubsListView.setAdapter(adapter);

        Button rejectAllButton = (Button)rootView.findViewById(R.id.playerstatus_rejectall_button);
        rejectAllButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        rejectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offers are copied into a plain list first, so the loop works through a fixed
                // snapshot while each deletion shrinks the live list.
                ArrayList<TransferOffer> offers = new ArrayList<>();
                realm.beginTransaction();
                offers.addAll(player.getOffers());

                for (final TransferOffer offer : offers) {
                    offer.deleteFromRealm();
                }

                realm.commitTransaction();
                // The notification comes after the commit, so the adapter re-reads the offers list
                // after the deletions are saved.
                adapter.notifyDataSetChanged();
            }
        });

        // This is decided once, when the view is built. Rejecting all offers later does not hide
        // the button.
        if(player.getOffers().size() == 0)
        {
            rejectAllButton.setVisibility(View.INVISIBLE);
        }

        return rootView;
    }

    @Override
    public void onDestroy()
    {
        // After this close, the player object and any later listener writes can no longer use this
        // Realm.
        realm.close();

        super.onDestroy();
    }
}
