/*
 * Runs the loan offer screen for one player and one club. The player id, club name and offer id
 * come from the arguments and are resolved from the default Realm when the view is built. The host
 * activity must implement ClubNegotiationFragment.ClubNegotiationListener, and each of the three
 * buttons ends by calling it. Making the offer moves the player on loan inside one Realm
 * transaction, leaving deletes this club's offers, and postponing changes no data. The Realm is
 * open from onCreate to onDestroy, and the listener is held from onAttach to onDetach.
 */
package fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import model.Club;
import model.ClubHistory;
import model.ClubTransferHistory;
import model.GameState;
import model.Player;
import model.TransferOffer;

import processors.ClubProcessor;
import processors.PlayerProcessor;

import utilities.Utility;

import views.AutoResizeFontTextView;

public class ClubLoanNegotiationFragment extends Fragment {
    private Club club;
    private Player player;
    private GameState gameState;

    private Realm realm;

    /**
     * Set in onAttach by casting the activity, so a host that does not implement the listener
     * fails with ClassCastException at attach time.
     */
    private ClubNegotiationFragment.ClubNegotiationListener callback;
    private String playerid;
    private String clubname;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (ClubNegotiationFragment.ClubNegotiationListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve necessary data from arguments
        Bundle arguments = getArguments();

        playerid = arguments.getString("playerid");
        clubname = arguments.getString("clubname");

        realm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_clubloan_negotiation, container, false);

        // Looked up here rather than in onCreate, so each rebuilt view reads the current Realm
        // state.
        player = realm.where(Player.class).equalTo("id", playerid).findFirst();
        club = realm.where(Club.class).equalTo("Name", clubname).findFirst();

        Bundle arguments = getArguments();
        String offerid = arguments.getString("offerid");
        TransferOffer offer = realm.where(TransferOffer.class).equalTo("id", offerid).findFirst();
        // When no offer with this id is stored, the host is told the negotiation was abandoned;
        // the rest of the view is still built afterwards.
        if (offer == null) {
            callback.onNegotiationsAbandoned();
        }

        // GameState is read as a single row; its year stamps both history entries written when the
        // loan is made.
        gameState = realm.where(GameState.class).findFirst();

        View clubInfoView = view.findViewById(R.id.clubnegotiation_clubinfo);

        AutoResizeFontTextView clubText = (AutoResizeFontTextView) clubInfoView.findViewById(R.id.clubinfo_clubname_textview);
        String clubCommaLeague = ClubProcessor.getClubInfoAsString(realm, club);
        clubText.setText(clubCommaLeague);

        ImageView relationshipImage = (ImageView) clubInfoView.findViewById(R.id.clubinfo_relationship_image);
        ClubProcessor.setImageForRelationship(getActivity().getApplicationContext(), club.getRelationship(), relationshipImage);

        ImageView infoImage = (ImageView) clubInfoView.findViewById(R.id.clubinfo_info_image);
        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getActivity().getFragmentManager();
                ClubInfoDialogFragment.showClubInfoDialog(club, fm, "clubdialog");
            }
        });

        TextView squadStatusText = (TextView) view.findViewById(R.id.clubloan_squadstatus_textview);
        // The squad status is derived from the player and this club, then turned into text with
        // the application context.
        String localisedSquadStatus = PlayerProcessor.getNegotiationSquadStatus(player, club)
                .toLocalisedString(getActivity().getApplicationContext());
        squadStatusText.setText(localisedSquadStatus);

        TextView dialogueText = (TextView) view.findViewById(R.id.clubloan_dialogue_text);
        // Phrase fills the player_name key in the send_out_on_loan string and sets the result on
        // the text view.
        Phrase.from(getActivity().getApplicationContext(), R.string.send_out_on_loan)
                .put("player_name", player.getName())
                .into(dialogueText);

        Button makeOfferButton = (Button) view.findViewById(R.id.clubloan_makeoffer_button);
        makeOfferButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        makeOfferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All writes below share one transaction, so the history, offers, clubs,
                // relationship and happiness change together; the listener is told only after the
                // commit.
                realm.beginTransaction();

                //Add to transfer history of both clubs
                ClubTransferHistory clubTransferHistory = realm.createObject(ClubTransferHistory.class);
                clubTransferHistory.setPlayerName(player.getName());
                clubTransferHistory.setYear(gameState.getYear());
                clubTransferHistory.setTransferValue(-1);
                // Read before setClub further down replaces the player's club, so fromClub is
                // still the club the player is leaving.
                clubTransferHistory.setFromClub(player.getClub());
                clubTransferHistory.setToClub(club);
                club.getTransferHistory().add(clubTransferHistory);
                // The same history object is added to both clubs' lists, so the two clubs share
                // one record rather than holding two copies.
                player.getClub().getTransferHistory().add(clubTransferHistory);

                //Remove all offers except those with a value of -2
                ArrayList<TransferOffer> offers = new ArrayList<>();
                // The offers are copied into a plain list first, because deleting from the Realm
                // while looping over the live RealmList would change that list under the loop.
                offers.addAll(player.getOffers());
                for (TransferOffer offer : offers) {
                    // Offers whose value is exactly -2 survive; every other offer on this player
                    // is deleted.
                    if (offer.getValue() != -2) {
                        offer.deleteFromRealm();
                    }
                }

                // Order matters here: the current club is saved as the parent club before the loan
                // club replaces it. Swapping these two lines would make the parent the loan club.
                player.setParentClub(player.getClub());
                player.setClub(club);
                player.setTransferListed(false);
                player.setLoanListed(false);
                player.setHasMovedThisYear(true);
                player.setGamesPlayed(0);

                ClubHistory newClubHistory = realm.createObject(ClubHistory.class);
                newClubHistory.setPlayersClub(club);
                newClubHistory.setTransferValue(-1);
                newClubHistory.setYear(gameState.getYear());
                newClubHistory.setDivision(club.getDivision());
                newClubHistory.setRating(0);
                // Inserted at index 0, so the new loan entry comes first in the player's club
                // history.
                player.getClubHistory().add(0, newClubHistory);

                //Change relationship level with club
                club.setRelationship(Utility.restrictRange(club.getRelationship() + 20));

                //Calculate change in player happiness
                player.setHappiness(Utility.restrictRange(player.getHappiness() + PlayerProcessor.evaluatePlayerHappinessChangeFromLoan(player, club)));

                realm.commitTransaction();

                callback.onOfferAccepted();
            }
        });

        Button leaveButton = (Button) view.findViewById(R.id.clubloan_leave_button);
        leaveButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        leaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only offers from this club, matched by name, are deleted, and each deletion gets
                // its own transaction; the copy again keeps the loop off the live list.
                RealmList<TransferOffer> offers = player.getOffers();
                ArrayList<TransferOffer> offerList = new ArrayList<TransferOffer>();
                offerList.addAll(offers);
                for (TransferOffer offer : offerList) {
                    if (offer.getClub().getName().equals(club.getName())) {
                        realm.beginTransaction();
                        offer.deleteFromRealm();
                        realm.commitTransaction();
                    }
                }

                // The listener is called after the loop even when no offer matched.
                callback.onNegotiationsAbandoned();
            }
        });

        Button postponeButton = (Button) view.findViewById(R.id.clubloan_postpone_button);
        postponeButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        postponeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Postponing leaves all offers and player data as they are.
                callback.onNegotiationsPostponed();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops holding the activity once it is detached.
        callback = null;
    }
}
