/*
 * Runs the contract negotiation screen for one player: onCreate loads the player and game state
 * from Realm, and onCreateView fills in appearances and form, generates wage and sponsor
 * thresholds and a retry count when none are stored, saves them, and sets up the pickers and
 * buttons. A hire offer succeeds only when both chosen percentages fall under thresholds scaled by
 * a contract-length modifier. Success writes the hire and a club history entry and reports to the
 * host activity, while each failure costs one retry until the player refuses further talks. The
 * Realm instance opened in onCreate serves every step and is closed in onDestroy.
 */
package fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sellatec.MyApplication;
import com.sellatec.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import model.Agent;
import model.ClubHistory;
import model.GameState;
import model.Player;

import processors.AgentProcessor;
import processors.ClubProcessor;
import processors.PlayerProcessor;

import utilities.Utility;

import views.CustomNumberPicker;
import views.FontTextView;

public class PlayerNegotiationFragment extends Fragment {

    /**
     * Receives the outcome for the negotiated player: true after a successful hire, false when the
     * user cancels.
     */
    public interface NegotiationListener {
        void onOfferMade(String playerId, boolean successful);
    }

    @BindView(R.id.playernegotiation_dialogue_textview)
    FontTextView dialogueTextView;

    @BindView(R.id.playernegotiation_wages_picker)
    CustomNumberPicker wagesPicker;

    @BindView(R.id.playernegotiation_sponsors_picker)
    CustomNumberPicker sponsorsPicker;

    @BindView(R.id.playernegotiation_cancel_button)
    Button cancelButton;

    @BindView(R.id.playernegotiation_makeoffer_button)
    Button makeOfferButton;

    @BindView(R.id.playernegotiation_minlengthdecrease_button)
    ImageButton decreaseMinLengthButton;

    @BindView(R.id.playernegotiation_minlengthvalue_text)
    FontTextView minLengthText;

    @BindView(R.id.playernegotiation_minlengthincrease_button)
    ImageButton increaseMinLengthButton;

    @BindView(R.id.playernegotitation_year_text)
    FontTextView yearText;

    private Unbinder unbinder;

    private Player player;

    /**
     * Percentage ceilings before contract-length scaling; a stored value of zero means none has
     * been generated yet, which makes onCreateView roll new ones.
     */
    private int wageThreshold;
    private int sponsorThreshold;
    /**
     * Offers the player still tolerates; it counts down on each rejected offer, and reaching zero
     * ends talks.
     */
    private int rejectionNumber;

    /**
     * Contract length in years shown to the user; the buttons move it one step at a time, and
     * hiding each button at 1 or 10 keeps it in that range from this start of 2.
     */
    private int minContractLength = 2;

    /**
     * Opened in onCreate and closed in onDestroy; every player write goes through a transaction on
     * it.
     */
    private Realm realm;
    private GameState gameState;

    private NegotiationListener callback;

    /**
     * Flashes the dialogue box red for 200 ms while showing new text. Padding is read before and
     * restored after each background change because setting a background resource can replace the
     * view's padding with the drawable's.
     */
    private void updateNegotiationsText(String text) {
        int leftPadding = dialogueTextView.getPaddingLeft();
        int topPadding = dialogueTextView.getPaddingTop();
        int rightPadding = dialogueTextView.getPaddingRight();
        int bottomPadding = dialogueTextView.getPaddingBottom();
        dialogueTextView.setBackgroundResource(R.drawable.bordered_background_1_rounded_red);
        dialogueTextView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        dialogueTextView.setText(text);
        // Posted to the main looper; the null check covers the view having been unbound in
        // onDestroyView before the delay ends.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogueTextView == null) {
                    return;
                }
                int leftPadding = dialogueTextView.getPaddingLeft();
                int topPadding = dialogueTextView.getPaddingTop();
                int rightPadding = dialogueTextView.getPaddingRight();
                int bottomPadding = dialogueTextView.getPaddingBottom();
                dialogueTextView.setBackgroundResource(R.drawable.bordered_background_7_rounded);
                dialogueTextView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            }
        }, 200);
    }

    /**
     * Fills in season appearances and form, inside one Realm transaction, for a player whose
     * recorded games trail the current gameweek. Example: gameweek 10 with a first-team percentage
     * of 60 gives 10 * 60 / 100 = 6 appearances, so games played becomes 6 and reserve games 4 if
     * games played was lower.
     */
    void calculateAppearancesAndForm() {
        int appearances = 0;
        int matchesPlayed = gameState.getGameweek();
        int form = player.getForm();
        int divisor = 1;

        realm.beginTransaction();
        // find appearances
        if (player.getGamesPlayed() + player.getReserveGamesPlayed() < gameState.getGameweek()) {
            // Player hasn't played this season, so need to generate # of appearances and form history
            if (matchesPlayed < ClubProcessor.getGamesForDivision(player.getClub().getDivision())) {
                appearances = matchesPlayed * PlayerProcessor.getPlayerPlayedForTheFirstTeamPercentage(player) / 100;
                if (appearances > player.getGamesPlayed()) {
                    player.setGamesPlayed(appearances);
                    player.setReserveGamesPlayed(matchesPlayed - appearances);

                }
            }
            // Only when no form is stored: with 6 appearances the loop samples at i = 1 and i = 4,
            // so divisor is 2 and form becomes the average of two calculateForm results; with 1
            // appearance nothing is sampled and the guard below divides by 1.
            if (form == 0 && appearances > 0) {
                // sample form at the first appearance and every fourth one after it
                divisor = 0;
                for (int i = 1; i < appearances; i++) {
                    if (i == 1 || i % 4 == 0) {
                        form += PlayerProcessor.calculateForm(player);
                        divisor++;
                    }
                }
            }
            player.setForm(form / (divisor != 0 ? divisor : 1));
        }
        realm.commitTransaction();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement NegotiationListener;
        // onDetach clears the reference again.
        callback = (NegotiationListener) context;
    }

    /**
     * Shared handler for both length buttons, wired through the view binding. After changing the
     * value it hides whichever button sits at a bound, picks singular or plural wording, and
     * redraws the number that the offer listener later parses.
     */
    @OnClick({R.id.playernegotiation_minlengthdecrease_button, R.id.playernegotiation_minlengthincrease_button})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.playernegotiation_minlengthdecrease_button:
                minContractLength--;
                break;

            case R.id.playernegotiation_minlengthincrease_button:
                minContractLength++;
                break;
        }
        decreaseMinLengthButton.setVisibility(minContractLength==1 ? View.INVISIBLE : View.VISIBLE);
        increaseMinLengthButton.setVisibility(minContractLength==10 ? View.INVISIBLE : View.VISIBLE);
        yearText.setText(minContractLength==1 ? "Year" : "Years");
        minLengthText.setText(Utility.toString(minContractLength));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        // The player is looked up by the id passed under the playerid argument; its stored
        // thresholds and retries are copied to fields so onCreateView can tell whether they need
        // generating.
        player = realm.where(Player.class).equalTo("id", getArguments().getString("playerid")).findFirst();
        gameState = realm.where(GameState.class).findFirst();
        wageThreshold = player.getWageThreshold();
        sponsorThreshold = player.getSponsorThreshold();
        rejectionNumber = player.getRetries();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_negotiation, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Shows the player's details in the top container with the same arguments, so that
        // fragment receives the same playerid.
        PlayerInfoFragment playerInfoFragment = new PlayerInfoFragment();
        playerInfoFragment.setArguments(getArguments());

        getFragmentManager().beginTransaction()
                .replace(R.id.scouting_top_container, playerInfoFragment)
                .commit();

        Agent agent = realm.where(Agent.class).findFirst();
        int agentRep = AgentProcessor.getReputation(realm);
        int agentReputation = agentRep + 10;  // Allow you to get a player 10 above your Rep
        int playerAbility = player.getAbility();
        // Positive when the agent, with the 10-point allowance, outranks the player; it is final
        // so the offer listener can capture it. Example: reputation 40 and ability 30 give 50 - 30
        // = 20.
        final int abilityDiff = agentReputation - playerAbility;

        // Run first so form and games played are current when a hire copies them into club
        // history.
        calculateAppearancesAndForm();

        // Any zero means there is no stored negotiation state, so all three values are rolled
        // afresh; otherwise the stored ones carry over between visits.
        if (wageThreshold == 0 || sponsorThreshold == 0 || rejectionNumber == 0) {
            // Base thresholds shrink as ability rises, from 10 below ability 15 down to 3 at 50
            // and over.
            if (playerAbility < 15) {
                wageThreshold = 10;
                sponsorThreshold = 10;
            } else if (playerAbility < 25) {
                wageThreshold = 8;
                sponsorThreshold = 8;
            } else if (playerAbility < 40) {
                wageThreshold = 6;
                sponsorThreshold = 6;
            } else if (playerAbility < 50) {
                wageThreshold = 4;
                sponsorThreshold = 4;
            } else {
                wageThreshold = 3;
                sponsorThreshold = 3;
            }


            // Your Rep and Player Ability modify thresholds i.e. willingness to talk to you
            if (abilityDiff > 40) {
                wageThreshold = wageThreshold + Utility.rand.nextInt(8) + 5;
                sponsorThreshold = sponsorThreshold + Utility.rand.nextInt(8) + 5;
                rejectionNumber = 7;
            } else if (abilityDiff > 20) {
                wageThreshold = wageThreshold + Utility.rand.nextInt(4) + 5;
                sponsorThreshold = sponsorThreshold + Utility.rand.nextInt(4) + 5;
                rejectionNumber = 7;
            } else if (abilityDiff > 10) {
                wageThreshold = wageThreshold + Utility.rand.nextInt(4) + 3;
                sponsorThreshold = sponsorThreshold + Utility.rand.nextInt(4) + 3;
                rejectionNumber = 6;
            } else if (abilityDiff > 0) {
                wageThreshold = wageThreshold + Utility.rand.nextInt(4) + 2;
                sponsorThreshold = sponsorThreshold + Utility.rand.nextInt(4) + 2;
                rejectionNumber = 4;
            }else if (abilityDiff > -10) {
                wageThreshold = wageThreshold + Utility.rand.nextInt(4) + 1;
                sponsorThreshold = sponsorThreshold +  + Utility.rand.nextInt(4) + 1;
                rejectionNumber = 3;
            } else {
                wageThreshold = wageThreshold + Utility.rand.nextInt(2);
                sponsorThreshold = sponsorThreshold + Utility.rand.nextInt(2);
                rejectionNumber = 2;
            }
        }

        // Save to realm
        realm.beginTransaction();
        // Written on every view creation, so freshly rolled values persist for later visits.
        player.setSponsorThreshold(sponsorThreshold);
        player.setWageThreshold(wageThreshold);
        player.setRetries(rejectionNumber);
        realm.commitTransaction();

        List<String> valuesList = new ArrayList<>();
        // Builds labels from 0 % to 30 %; each label's index equals the picker value, so getValue
        // returns the percentage itself.
        for (int count=0; count<=30; count++) {
            valuesList.add(Integer.toString(count) + " %");
        }
        String[] percentageValues = valuesList.toArray(new String[valuesList.size()]);
        wagesPicker.setMaxValue(30);
        wagesPicker.setMinValue(0);
        wagesPicker.setValue(5);
        wagesPicker.setDisplayedValues(percentageValues);
        wagesPicker.setWrapSelectorWheel(false);
        sponsorsPicker.setMaxValue(30);
        sponsorsPicker.setMinValue(0);
        sponsorsPicker.setValue(5);
        sponsorsPicker.setDisplayedValues(percentageValues);
        sponsorsPicker.setWrapSelectorWheel(false);

        minLengthText.setText(Utility.toString(minContractLength));
        makeOfferButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        dialogueTextView.setMovementMethod(new ScrollingMovementMethod());

        // A player who ran out of retries earlier keeps the offer button disabled.
        if (player.isPissed()) {
            makeOfferButton.setEnabled(false);
            makeOfferButton.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.disabled_text));
            dialogueTextView.setText(R.string.not_interested_in_further_talks);
        } else {
            String dialogue = PlayerProcessor.getPlayerNegotiationDialog(realm, player, agent,
                                                                         getActivity().getApplicationContext());
            dialogueTextView.setText(dialogue);
        }

        // Checked after the dialogue is set, so this message replaces it when ability exceeds the
        // raw reputation by more than 15; players of ability 16 or less are never blocked here.
        int abilityDifference = playerAbility - AgentProcessor.getReputation(realm);
        if (abilityDifference > 15 && playerAbility > 16) {
            makeOfferButton.setEnabled(false);
            makeOfferButton.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.disabled_text));
            dialogueTextView.setText(R.string.negotiation_cant_help_my_career);
        }

        makeOfferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the length back from its label, which onClick keeps in step with
                // minContractLength.
                int minLength = Integer.parseInt(minLengthText.getText().toString());
                int manipulator = PlayerProcessor.getNegotiationContractLengthModifier(minLength, abilityDiff);

                // Integer percentages of the thresholds; for example a threshold of 10 with a
                // modifier of 120 gives 12, so an offer of 11 % passes while 12 % fails, since the
                // check below is strict.
                int wageMax = ((wageThreshold * manipulator) / 100);
                int sponsorMax = ((sponsorThreshold * manipulator) / 100);

                // Both percentages must be strictly under their scaled maximum for a hire.
                if (wagesPicker.getValue() < wageMax && sponsorsPicker.getValue() < sponsorMax) {
                    // Success!!  Player Hired!!
                    realm.beginTransaction();
                    player.setHired(true);
                    player.setWagesPercent(wagesPicker.getValue());
                    player.setSponsorPercent(sponsorsPicker.getValue());
                    // Happiness and club relationship are clamped through restrictRange after
                    // their increases.
                    player.setHappiness(Utility.restrictRange(player.getHappiness()+40));
                    // The contract runs in weeks, at 52 per year.
                    player.setWeeksHired(minLength * 52);
                    // Add player to club history
                    ClubHistory history = realm.createObject(ClubHistory.class);
                    history.setPlayersClub(player.getClub());
                    history.setYear(gameState.getYear());
                    history.setDivision(player.getClub().getDivision());
                    history.setRating(player.getForm());
                    history.setAppearances(player.getGamesPlayed());
                    // New history goes to index 0, keeping the latest entry first.
                    player.getClubHistory().add(0, history);
                    player.getClub().setRelationship(Utility.restrictRange(player.getClub().getRelationship()+5));
                    realm.commitTransaction();
                    // Called after the commit, so the host sees the hire already saved.
                    callback.onOfferMade(player.getId(), true);
                } else {
                    // wage or sponsor percentage unsuccessful
                    String dialogue;
                    int sponsorPercent = sponsorsPicker.getValue();
                    int wagesPercent = wagesPicker.getValue();
                    // Both offers under the raw thresholds yet rejected means the length modifier
                    // pulled a maximum below an offer, so the length dialogue is shown; otherwise
                    // sponsors are blamed when they reach their maximum, else wages.
                    if (sponsorPercent < sponsorThreshold && wagesPercent < wageThreshold) {
                        dialogue = PlayerProcessor.getMinContractLengthRejectionDialog(getActivity().getApplicationContext());
                    } else if (sponsorPercent >= sponsorMax) {
                        dialogue = PlayerProcessor.getSponsorRejectionDialog(getActivity().getApplicationContext());
                    } else {
                        dialogue = PlayerProcessor.getWagesRejectionDialog(getActivity().getApplicationContext());
                    }
                    updateNegotiationsText(dialogue);
                    // Each rejection costs one retry, saved at once. At zero the player is marked
                    // as refusing and the thresholds and retries are reset to zero, so a later
                    // onCreateView generates fresh values.
                    rejectionNumber--;
                    realm.beginTransaction();
                    player.setRetries(rejectionNumber);
                    if (rejectionNumber == 0) {
                        player.setPissed(true);
                        player.setSponsorThreshold(0);
                        player.setWageThreshold(0);
                        player.setRetries(0);
                        // Overwrites the rejection text that updateNegotiationsText set just
                        // above.
                        dialogueTextView.setText(R.string.not_interested_in_further_talks);
                        makeOfferButton.setEnabled(false);
                    }
                    realm.commitTransaction();
                }
            }
        });

        cancelButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling reports false without touching stored state.
                callback.onOfferMade(player.getId(), false);
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with getDefaultInstance in onCreate.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields when the view goes, while the fragment and its Realm can outlive
        // it.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }
}
