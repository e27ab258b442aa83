/*
 * Screen showing a hired player's value, transfer and loan listing status, and the clubs that have
 * made offers for him. onCreate opens a Realm and loads the Player named by the "playerid"
 * argument. onCreateView binds the views and sets their texts and enabled states from the player's
 * flags, and onStart fills the offers list. Button taps either write a request flag inside a Realm
 * transaction or pass the player id to the host activity, which must implement
 * PlayerOfferListener. onDestroyView releases the view bindings, and onDestroy closes the Realm
 * that the player object and offer results depend on.
 */
package players.hired;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import clubs.ClubFormatter;

import com.sellatec.MyApplication;
import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import messages.MessageBuilder;

import offers.InterestedClubsAdapter;

import realm_models.Offer;
import realm_models.Player;

import transfers.NegotiationHelper;
import transfers.PlayerOfferListener;

import utils.NumberFormatter;

import views.FontBoldTextView;
import views.FontTextView;

public class PlayerStatusFragment extends Fragment {
    /**
     * Created in onCreateView and released in onDestroyView, once per view lifetime.
     */
    private Unbinder unbinder;
    /**
     * Managed by realm, so it can be read or changed only while realm is open and, for writes,
     * only inside a transaction.
     */
    private Player player;
    private PlayerOfferListener listener;
    @BindView(R.id.playerstatus_value_textview)
    FontBoldTextView valueText;
    @BindView(R.id.playerstatus_transferstatus_textview)
    FontTextView transferStatusText;
    @BindView(R.id.playerstatus_requesttransfer_text)
    Button requestTransferButton;
    @BindView(R.id.playerstatus_loanstatus_textview)
    FontTextView loanStatusText;
    @BindView(R.id.playerstatus_requestloan_text)
    Button requestLoanButton;
    @BindView(R.id.playerstatus_offertoclubstransfer_button)
    Button offerToClubsTransferButton;
    @BindView(R.id.playerstatus_offertoclubsloan_button)
    Button offerToClubsLoanButton;
    @BindView(R.id.playerstatus_rejectall_image)
    ImageView rejectAllImage;
    @BindView(R.id.playerstatus_interestedclubs_listview)
    ListView interestedClubsList;
    @BindView(R.id.playerstatus_transfers_layout)
    RelativeLayout transfersLayout;
    /**
     * Reset in onCreate, built on the first refresh, and then reused across view recreations.
     */
    private InterestedClubsAdapter interestedClubsAdapter;
    /**
     * Opened in onCreate and closed in onDestroy. All player reads and writes in this class go
     * through it.
     */
    private Realm realm;

    void refreshInterestedClubs() {
        // Sorting Loan ascending puts transfer offers, where Loan is false, before loan offers.
        // Within each group the highest value comes first. For example, transfer offers of 5M and
        // 2M and a loan offer of 1M appear in that order.
        RealmResults<Offer> offers = player.getOffers().sort("Loan", Sort.ASCENDING, "Value", Sort.DESCENDING);
        if (interestedClubsAdapter == null) {
            // The activity is cast to PlayerOfferListener again here, so it must implement the
            // interface whenever this runs.
            interestedClubsAdapter = new InterestedClubsAdapter(getActivity(), offers, (PlayerOfferListener) getActivity(), player.getId(), realm);
            interestedClubsList.setAdapter(interestedClubsAdapter);
        } else {
            interestedClubsAdapter.updateOffers(offers);
            // After the view is recreated, the bound ListView is a new instance with no adapter,
            // so the surviving adapter is attached again.
            if (interestedClubsList.getAdapter() != interestedClubsAdapter)
                interestedClubsList.setAdapter(interestedClubsAdapter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time if the host cannot receive offer callbacks.
        if (!(context instanceof PlayerOfferListener)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        listener = (PlayerOfferListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        interestedClubsAdapter = null;
        // The arguments must carry "playerid". findFirst yields null when no player matches.
        player = realm.where(Player.class).equalTo("id", getArguments().getString("playerid")).findFirst();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_status, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Set first, then possibly hidden for a retiring player or replaced for a free agent
        // below.
        valueText.setText(NumberFormatter.formatMoney(NegotiationHelper.getPlayerValue(player)));
        // A retiring player gets a single message in place of every transfer and loan control. No
        // click listeners are set for those buttons in this case.
        if (player.isRetiring()) {
            transfersLayout.removeAllViews();
            TextView retiringText = new FontTextView(getActivity());
            retiringText.setTextSize(20f);
            MessageBuilder.create(getActivity(), R.string.is_retiring).put("player_name", player.getName()).into(retiringText);
            transfersLayout.addView(retiringText);
            valueText.setVisibility(View.INVISIBLE);
        } else {
            boolean joining = (player.getClubJoining() != null);
            boolean onLoan = (player.getParentClub() != null);
            boolean isFreeAgent = player.isFreeAgent();
            // A player who is joining another club shows that club as his transfer status. Loan
            // status is N/A and the transfer-offer button is hidden.
            if (joining) {
                MessageBuilder.create(getActivity(), R.string.joining_club).put("club_name", ClubFormatter.format(realm, player.getClubJoining(), false)).into(transferStatusText);
                loanStatusText.setText("N/A");
                offerToClubsTransferButton.setVisibility(View.INVISIBLE);
            } else {
                final int transferStatusResId = player.isTransferListed() ? R.string.listed : R.string.not_listed;
                transferStatusText.setText(transferStatusResId);
                final int loanStatusResId = player.isLoanListed() ? R.string.listed : R.string.not_listed;
                loanStatusText.setText(loanStatusResId);
            }
            // The statements below overwrite the texts in sequence, so the later condition wins.
            // For example, a free agent shows the no-value indicator even if he is marked as
            // listed.
            if (onLoan) {
                loanStatusText.setText(R.string.on_loan);
            }
            if (isFreeAgent) {
                valueText.setText(R.string.no_value_indicator);
                transferStatusText.setText(R.string.no_value_indicator);
                loanStatusText.setText(R.string.no_value_indicator);
                requestTransferButton.setEnabled(false);
                requestLoanButton.setEnabled(false);
            }
            requestLoanButton = view.findViewById(R.id.playerstatus_requestloan_text);
            requestLoanButton.setTypeface(MyApplication.Fonts.typeface);
            // Loan requests are blocked when the player is already loan listed, is joining a club,
            // or has a parent club.
            if (player.isLoanListed() || joining || onLoan)
                requestLoanButton.setEnabled(false);
            // A pending request overrides every earlier loan text with "requested".
            if (player.isLoanListRequested()) {
                requestLoanButton.setEnabled(false);
                loanStatusText.setText(R.string.requested);
            }
            // Offering him to clubs for loan needs him to be loan listed, not a free agent, and
            // not on loan.
            if (player.isLoanListed() && !isFreeAgent && !player.isOnLoan())
                offerToClubsLoanButton.setEnabled(true);
            else offerToClubsLoanButton.setEnabled(false);
            requestLoanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is written inside a transaction because player is a managed object.
                    // The UI then shows what onCreateView would show for the stored state.
                    realm.beginTransaction();
                    player.setLoanListRequested(true);
                    realm.commitTransaction();
                    requestLoanButton.setEnabled(false);
                    loanStatusText.setText(R.string.requested);
                }
            });
            requestTransferButton.setTypeface(MyApplication.Fonts.typeface);
            offerToClubsTransferButton.setTypeface(MyApplication.Fonts.typeface);
            offerToClubsLoanButton.setTypeface(MyApplication.Fonts.typeface);
            // disable the transfer request button if the player is already transfer listed
            // or is joining another club
            if (player.isTransferListed() || joining)
                requestTransferButton.setEnabled(false);
            // A pending transfer request overrides the listed or not-listed text set earlier.
            if (player.isTransferListRequested()) {
                requestTransferButton.setEnabled(false);
                transferStatusText.setText(R.string.requested);
            }
            requestTransferButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    realm.beginTransaction();
                    player.setTransferListRequested(true);
                    realm.commitTransaction();
                    requestTransferButton.setEnabled(false);
                    transferStatusText.setText(R.string.requested);
                }
            });
            offerToClubsTransferButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Creating the transfer offer is left to the host activity, which receives
                    // only the player id.
                    listener.onTransferOffer(player.getId());
                }
            });
            offerToClubsLoanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLoanOffer(player.getId());
                }
            });
        }
        rejectAllImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offers are copied first, so the loop does not iterate the player's live
                // offer list while deletions shrink it.
                ArrayList<Offer> offers = new ArrayList<>();
                realm.beginTransaction();
                offers.addAll(player.getOffers());
                for (Offer o : offers) {
                    o.deleteFromRealm();
                }
                realm.commitTransaction();
                // Refreshing after the commit updates the adapter with the now-empty offer
                // results.
                refreshInterestedClubs();
                rejectAllImage.setVisibility(View.INVISIBLE);
            }
        });
        // The reject-all icon is hidden when there is nothing to reject.
        if (player.getOffers().size() == 0) {
            rejectAllImage.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Closed after the view and its adapter are gone, because the player and offer results
        // become invalid once the Realm is closed.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so the fragment does not keep the destroyed views.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView, so interestedClubsList is bound when the adapter is attached.
        refreshInterestedClubs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts without a check, so a host lacking PlayerOfferListener fails here with
        // ClassCastException.
        listener = (PlayerOfferListener) activity;
    }
}
