/*
 * The arguments playerid, clubname and offerid pick a Player, Club and TransferOffer from the
 * default Realm, which is opened in onCreate and closed in onDestroy. onCreateView binds the
 * views, fills the three pickers and wires the buttons. The make-offer handler compares picker
 * positions with the offer's threshold, and then either writes the deal through acceptOffer or
 * spends a retry. Leaving deletes the club's offers. Every outcome is passed to the activity's
 * callback, which is cleared on detach.
 */
package fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;

import io.realm.Realm;

import java.util.ArrayList;

import model.Agent;
import model.Club;
import model.ClubTransferHistory;
import model.DataModel;
import model.GameState;
import model.Player;
import model.TransferOffer;

import processors.ClubProcessor;
import processors.PlayerProcessor;

import utilities.Utility;
import utilities.player.SquadStatus;

import views.AutoResizeFontTextView;
import views.CustomNumberPicker;
import views.FontTextView;

/**
 * Transfer or contract renewal offer screen (an offer value of -2 is a renewal). The wages and fee
 * pickers run from the offer's initial figure up in 1% steps; the club accepts terms within the
 * offer's threshold percentage and a squad status no higher than it would give the player. Each
 * refusal costs one of the offer's retries. The hosting activity must implement
 * ClubNegotiationListener.
 */
public class ClubNegotiationFragment extends Fragment implements SquadStatusDialogFragment.SquadStatusDialogListener {

    /**
     * The fragment only reports each outcome, after any database writes for it are committed, and
     * the hosting activity decides what follows.
     */
    public interface ClubNegotiationListener {
        void onOfferAccepted();
        void onNegotiationsPostponed();
        void onNegotiationsAbandoned();
    }

    @BindView(R.id.clubinfo_clubname_textview)
    AutoResizeFontTextView clubText;

    @BindView(R.id.clubinfo_relationship_image)
    ImageView relationshipImage;

    @BindView(R.id.clubinfo_info_image)
    ImageView infoImage;

    @BindView(R.id.clubnegotiation_dialogue_textview)
    FontTextView dialogueText;

    @BindView(R.id.clubnegotiations_squadstatus_textview)
    FontTextView squadStatusText;

    @BindView(R.id.clubnegotiation_wages_picker)
    CustomNumberPicker wagesPicker;

    @BindView(R.id.clubnegotiation_expires_picker)
    CustomNumberPicker expiresPicker;

    @BindView(R.id.clubnegotiation_yourfee_picker)
    CustomNumberPicker yourFeePicker;

    @BindView(R.id.clubnegotiations_leave_button)
    Button leaveButton;

    @BindView(R.id.clubnegotiations_postpone_button)
    Button postponeButton;

    @BindView(R.id.clubnegotiations_makeoffer_button)
    Button makeOfferButton;

    // The wages and fee pickers offer the initial figure plus 0..MAX_RAISE percent.
    private static final int MAX_RAISE = 50;

    /**
     * Released in onDestroyView, which also nulls the bound view fields that the delayed flash
     * checks.
     */
    private Unbinder unbinder;

    private Club club;
    private Player player;
    private TransferOffer offer;
    private GameState gameState;

    private Realm realm;

    private ClubNegotiationListener callback;
    private String playerid;
    private String clubname;

    /**
     * This is the status the agent asks for. It starts at the club's own view of the player and
     * changes only through the squad status dialog, which reports back to onSquadStatusSelected
     * because this fragment is its target.
     */
    private SquadStatus squadStatus;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws at attach if the activity does not implement the listener, rather than
        // at the first outcome.
        callback = (ClubNegotiationListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        playerid = arguments.getString("playerid");
        clubname = arguments.getString("clubname");

        // This fragment owns this instance. Every managed object held in the fields comes from it
        // and stays usable only until onDestroy closes it.
        realm = Realm.getDefaultInstance();
    }

    /**
     * Same red flash of the dialogue box as the player negotiation.
     */
    private void updateNegotiationsText(String text) {
        // Setting a background resource replaces the padding with the drawable's own padding, so
        // the padding is saved before each swap and restored after it.
        int leftPadding = dialogueText.getPaddingLeft();
        int topPadding = dialogueText.getPaddingTop();
        int rightPadding = dialogueText.getPaddingRight();
        int bottomPadding = dialogueText.getPaddingBottom();
        dialogueText.setBackgroundResource(R.drawable.bordered_background_1_rounded_red);
        dialogueText.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        dialogueText.setText(text);
        // After 200 ms the normal background returns. The null check skips this if the view was
        // unbound in the meantime.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogueText == null) {
                    return;
                }
                int leftPadding = dialogueText.getPaddingLeft();
                int topPadding = dialogueText.getPaddingTop();
                int rightPadding = dialogueText.getPaddingRight();
                int bottomPadding = dialogueText.getPaddingBottom();
                dialogueText.setBackgroundResource(R.drawable.bordered_background_7_rounded);
                dialogueText.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            }
        }, 200);
    }

    /**
     * The club has walked away: no further offers can be made.
     */
    private void endTalks() {
        // The button stays visible but disabled, and is greyed out by hand because a disabled
        // state alone does not change its text colour here.
        makeOfferButton.setEnabled(false);
        makeOfferButton.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.disabled_text));
        dialogueText.setText(R.string.not_interested_in_further_talks);
    }

    private static String[] getRaiseValues(int initialValue, String postSym) {
        // Index i holds the figure raised by i percent, so a picker position equals the percent
        // raise. For example, an initial 1,000 shows 1,000 at index 0 and 1,500 at index 50.
        String[] values = new String[MAX_RAISE + 1];
        for (int percent = 0; percent <= MAX_RAISE; percent++) {
            values[percent] = Utility.getIntAsCurrency(getRaisedValue(initialValue, percent), "", postSym);
        }
        return values;
    }

    private static int getRaisedValue(int initialValue, int percent) {
        // Integer division rounds the raise down. For example, 999 at 1% gives 999 + 999/100 = 999
        // + 9 = 1,008.
        return initialValue + (initialValue * percent) / 100;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_negotiation, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both lookups match a single field; findFirst gives null when no row matches.
        player = realm.where(Player.class).equalTo("id", playerid).findFirst();
        club = realm.where(Club.class).equalTo("Name", clubname).findFirst();

        String offerid = getArguments().getString("offerid");
        offer = realm.where(TransferOffer.class).equalTo("id", offerid).findFirst();
        // Unlike the loan screen, nothing below can be built without the offer. The player view is
        // restored after this transaction, as rebuilding its pager inside it would throw.
        if (offer == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onNegotiationsAbandoned();
                }
            });
            return view;
        }

        // The current year here sets the range of the expiry picker and stamps the history rows.
        gameState = realm.where(GameState.class).findFirst();

        clubText.setText(ClubProcessor.getClubInfoAsString(realm, club));
        ClubProcessor.setImageForRelationship(getActivity().getApplicationContext(), club.getRelationship(), relationshipImage);
        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getActivity().getFragmentManager();
                ClubInfoDialogFragment.showClubInfoDialog(club, fm, "clubdialog");
            }
        });

        // The squad status asked for starts at the one the club would give the player.
        squadStatus = PlayerProcessor.getNegotiationSquadStatus(player, club);
        squadStatusText.setText(squadStatus.toLocalisedString(getActivity().getApplicationContext()));
        squadStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SquadStatusDialogFragment squadStatusDialog = new SquadStatusDialogFragment();
                squadStatusDialog.setTargetFragment(ClubNegotiationFragment.this, 0);
                squadStatusDialog.show(getFragmentManager(), "squadstatus");
            }
        });

        // This is final because the make-offer listener reads it when it later calls acceptOffer.
        final boolean isRenewal = offer.getValue() == -2;
        Phrase.from(getActivity().getApplicationContext(), isRenewal ? R.string.club_negotiation_renewal : R.string.club_negotiation_transfer)
                .put("club_name", club.getName())
                .put("player_name", player.getName())
                .into(dialogueText);

        // The picker's values are positions 0 to MAX_RAISE, and the amounts are only shown as
        // labels; acceptOffer turns a position back into an amount.
        wagesPicker.setMinValue(0);
        wagesPicker.setMaxValue(MAX_RAISE);
        wagesPicker.setDisplayedValues(getRaiseValues(offer.getInitialWage(), getString(R.string.per_week)));
        wagesPicker.setValue(0);
        wagesPicker.setWrapSelectorWheel(false);

        // Contracts end in one of the next five years (the stored length is the final year).
        String[] expiresValues = new String[5];
        for (int n = 0; n < expiresValues.length; n++) {
            expiresValues[n] = Utility.getDateString(gameState.getYear() + 1 + n);
        }
        // In year Y the picker runs from Y+1 to Y+5 and starts at Y+2. Its value is therefore the
        // final contract year itself and is stored without conversion.
        expiresPicker.setMinValue(gameState.getYear() + 1);
        expiresPicker.setMaxValue(gameState.getYear() + expiresValues.length);
        expiresPicker.setDisplayedValues(expiresValues);
        expiresPicker.setValue(gameState.getYear() + 2);
        expiresPicker.setWrapSelectorWheel(false);

        yourFeePicker.setMinValue(0);
        yourFeePicker.setMaxValue(MAX_RAISE);
        yourFeePicker.setDisplayedValues(getRaiseValues(offer.getInitialFee(), ""));
        yourFeePicker.setValue(0);
        yourFeePicker.setWrapSelectorWheel(false);

        makeOfferButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        // An offer that used up its retries on an earlier visit opens with talks already ended.
        if (offer.getRetries() <= 0) {
            endTalks();
        }
        makeOfferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picker positions are percent raises. With a threshold of 8, a raise of 8% is
                // accepted and 9% is refused, and wages and fee are checked separately.
                int threshold = offer.getThresholdPercentage();
                boolean wagesAccepted = wagesPicker.getValue() <= threshold;
                boolean feeAccepted = yourFeePicker.getValue() <= threshold;
                // The club's view of the player is asked again at each offer instead of reusing
                // the starting status, and the asked status may not rank above it.
                boolean squadStatusAccepted = SquadStatus.getLevelForStatus(squadStatus)
                        <= SquadStatus.getLevelForStatus(PlayerProcessor.getNegotiationSquadStatus(player, club));

                if (wagesAccepted && feeAccepted && squadStatusAccepted) {
                    acceptOffer(isRenewal);
                    callback.onOfferAccepted();
                } else {
                    String dialogue;
                    // Only the first refused term is named, checked in the order wages, fee, squad
                    // status.
                    if (!wagesAccepted) {
                        dialogue = getString(R.string.club_negotiation_wages_rejection);
                    } else if (!feeAccepted) {
                        dialogue = getString(R.string.club_negotiation_fee_rejection);
                    } else {
                        dialogue = getString(R.string.club_negotiation_squadstatus_rejection);
                    }
                    updateNegotiationsText(dialogue);

                    // Offers without retries are removed by the next advance.
                    realm.beginTransaction();
                    // Realm objects change only inside a transaction. The value read back below
                    // comes from the same managed object, so it shows the new count.
                    offer.setRetries(offer.getRetries() - 1);
                    realm.commitTransaction();

                    if (offer.getRetries() <= 0) {
                        endTalks();
                    }
                }
            }
        });

        leaveButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        leaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offers are copied first, because deleting an object also removes it from the
                // player's managed list that the loop would otherwise walk. Every offer from this
                // club is removed, matched by name, not only the one being negotiated.
                ArrayList<TransferOffer> offerList = new ArrayList<TransferOffer>();
                offerList.addAll(player.getOffers());
                for (TransferOffer clubOffer : offerList) {
                    if (clubOffer.getClub().getName().equals(club.getName())) {
                        realm.beginTransaction();
                        clubOffer.deleteFromRealm();
                        realm.commitTransaction();
                    }
                }

                callback.onNegotiationsAbandoned();
            }
        });

        postponeButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        postponeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Postponing writes nothing, so the offer keeps its remaining retries and expiry.
                callback.onNegotiationsPostponed();
            }
        });

        return view;
    }

    /**
     * Writes the agreed terms in one transaction. A renewal changes the contract at the current
     * club at once; a transfer sets the ClubJoining fields, applied by the next advance in a
     * transfer window. Either way the agent is paid his fee.
     */
    private void acceptOffer(boolean isRenewal) {
        // Positions become amounts by the same formula that built the picker labels, so the stored
        // figures match what was shown.
        int wages = getRaisedValue(offer.getInitialWage(), wagesPicker.getValue());
        int fee = getRaisedValue(offer.getInitialFee(), yourFeePicker.getValue());
        int expires = expiresPicker.getValue();

        // The fee goes to the first Agent row stored. It is read before the transaction opens.
        Agent agent = realm.where(Agent.class).findFirst();

        realm.beginTransaction();

        if (isRenewal) {
            player.setWages(wages);

            // Each wage change is recorded with its game week and year, with the newest at index
            // 0.
            DataModel data = realm.createObject(DataModel.class);
            data.setGameWeek(gameState.getGameweek());
            data.setYear(gameState.getYear());
            data.setValue(wages);
            player.getWagesChangeList().add(0, data);

            player.setClubContractLength(expires);
            player.setSquadStatus(squadStatus.toString());

            // From here on the offer field holds a deleted object. Everything acceptOffer needs
            // from it was read before this point.
            offer.deleteFromRealm();
        } else {
            //Add to transfer history of both clubs
            ClubTransferHistory clubTransferHistory = realm.createObject(ClubTransferHistory.class);
            clubTransferHistory.setPlayerName(player.getName());
            clubTransferHistory.setYear(gameState.getYear());
            clubTransferHistory.setTransferValue(offer.getValue());
            // The same history row is added to both the player's present club and the buying club.
            clubTransferHistory.setFromClub(player.getClub());
            clubTransferHistory.setToClub(club);
            club.getTransferHistory().add(clubTransferHistory);
            player.getClub().getTransferHistory().add(clubTransferHistory);

            // The happiness change depends on the new wages and club, and restrictRange keeps the
            // sum within its range.
            player.setHappiness(Utility.restrictRange(player.getHappiness()
                    + PlayerProcessor.evaluatePlayerHappinessChangeFromTransfer(player, club, wages)));

            player.setClubJoining(club);
            player.setClubJoiningValue(offer.getValue());
            player.setClubJoiningWages(wages);
            player.setClubJoiningLength(expires);
            player.setTransferListed(false);
            player.setLoanListed(false);

            //The player is leaving, so no other offer stands
            ArrayList<TransferOffer> offers = new ArrayList<>();
            offers.addAll(player.getOffers());
            for (TransferOffer playerOffer : offers) {
                // This loop may delete the negotiated offer as well, so offer.getValue is read
                // above, before it runs.
                playerOffer.deleteFromRealm();
            }
        }

        // The fee is paid in both branches within the same transaction, so the money, the earnings
        // and the contract change together.
        agent.setMoney(agent.getMoney() + fee);
        agent.setTransferFeeEarnings(agent.getTransferFeeEarnings() + fee);

        realm.commitTransaction();
    }

    @Override
    public void onSquadStatusSelected(SquadStatus s) {
        // Only the stored choice and its label change here; the club judges it at the next offer.
        squadStatus = s;
        squadStatusText.setText(s.toLocalisedString(getActivity().getApplicationContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here lets the view hierarchy be freed while the fragment itself lives on.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Closed before super.onDestroy, after the views are gone; the managed objects in the
        // fields are invalid afterwards.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the fragment holds no reference to the activity once it is detached.
        callback = null;
    }
}
