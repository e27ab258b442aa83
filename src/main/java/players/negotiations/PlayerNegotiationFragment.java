/*
 * Lets the user offer a player a contract as a percentage of wages and of sponsorship for a chosen
 * number of years, with the player's hidden acceptance limits kept on the Player record in Realm.
 * onCreate loads the player and game settings using the "playerid" argument. onCreateView first
 * simulates games the player is missing, then rolls limits and a retry budget if none are stored,
 * and wires up the pickers and buttons. An offer below both limits, scaled by contract length,
 * hires the player and records wage and club history; each rejection spends a retry, and when none
 * are left the player is marked as unwilling to talk. The hosting activity must implement
 * NegotiationListener, which is told whether the player was hired.
 */
package players.negotiations;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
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

import com.sellatec.AdPrefs;
import com.sellatec.MyApplication;
import com.sellatec.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import nations.Language;

import players.PlayerInfoFragment;
import players.misc.Position;

import settings.GameSettings;

import utils.NumberFormatter;

import realm_models.Player;
import realm_models.ScoutingData;
import realm_models.WageChange;

import clubs.ClubHistory;
import clubs.DivisionUtils;

import agent.AgentReputation;
import gamestate.GameConstants;
import helpers.HappinessHelper;
import helpers.NegotiationHelper;
import analytics.FeatureFlags;

import views.CustomNumberPicker;
import views.FontTextView;

/**
 * The Realm opened in onCreate is held for the fragment's whole life and closed in onDestroy;
 * player and seasonState are read through it.
 */
public class PlayerNegotiationFragment extends Fragment {
    private Unbinder unbinder;

    private NegotiationListener listener;

    private Player player;
    private GameSettings seasonState;
    private Realm realm;

    @BindView(R.id.playernegotiation_dialogue_textview) FontTextView dialogueTextView;
    @BindView(R.id.playernegotiation_wages_picker) CustomNumberPicker wagesPicker;
    @BindView(R.id.playernegotiation_sponsors_picker) CustomNumberPicker sponsorsPicker;
    @BindView(R.id.playernegotiation_cancel_button) Button cancelButton;
    @BindView(R.id.playernegotiation_makeoffer_button) Button makeOfferButton;
    @BindView(R.id.playernegotiation_minlengthdecrease_button) ImageButton decreaseMinLengthButton;
    @BindView(R.id.playernegotiation_minlengthvalue_text) FontTextView minLengthText;
    @BindView(R.id.playernegotiation_minlengthincrease_button) ImageButton increaseMinLengthButton;
    @BindView(R.id.playernegotitation_year_text) FontTextView yearText;

    /**
     * Contract length in years, shown to the user; it starts at 2, and the arrow buttons keep it
     * between 1 and 10.
     */
    private int minLength = 2;
    /**
     * Percent limits the offer must stay under; a zero in any of the three counters below means
     * none are stored, and fresh ones are rolled in onCreateView.
     */
    private int wageThreshold;
    private int sponsorThreshold;
    /**
     * Rejected offers the player will still take before refusing further talks.
     */
    private int retries;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.q0();
        player = realm.E0(Player.class).j("id", getArguments().getString("playerid")).p();
        seasonState = realm.E0(GameSettings.class).p();
        // Copies the stored limits so that a reopened negotiation keeps the same demands and the
        // same number of retries.
        wageThreshold = player.getWageThreshold();
        sponsorThreshold = player.getSponsorThreshold();
        retries = player.getRetries();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_negotiation, container, false);

        unbinder = ButterKnife.bind(this, view);

        PlayerInfoFragment playerInfoFragment = new PlayerInfoFragment();
        playerInfoFragment.setArguments(getArguments());

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.scouting_top_container, playerInfoFragment).commit();

        ScoutingData scoutingData = realm.E0(ScoutingData.class).p();
        int agentReputation = 10 + AgentReputation.getReputation(realm);
        int ability = player.getAbility();
        int abilityMargin = agentReputation - ability;
        // Runs before the limits are set so that games, form and happiness are current; it needs
        // player and seasonState from onCreate.
        catchUpGames();

        // All three values are replaced together if any one is zero, which is the case for a new
        // negotiation and after a player has used up every retry.
        if (wageThreshold == 0 || sponsorThreshold == 0 || retries == 0) {
            // calculate sponsor and wage thresholds based on ability
            if (ability < 15) {
                // The base limit falls as ability rises; for example, ability 30 gives 6.
                wageThreshold = 10;
                sponsorThreshold = 10;
            } else if (ability < 25) {
                wageThreshold = 8;
                sponsorThreshold = 8;
            } else if (ability < 40) {
                wageThreshold = 6;
                sponsorThreshold = 6;
            } else if (ability < 50) {
                wageThreshold = 4;
                sponsorThreshold = 4;
            } else {
                wageThreshold = 3;
                sponsorThreshold = 3;
            }

            Random random = NumberFormatter.random;
            // The random bonus and the retry count grow with how far the boosted reputation
            // exceeds ability. Example: reputation 35 gives agentReputation 45; with ability 30
            // the margin is 15, so each limit becomes 6 plus 3 to 6, that is 9 to 12, with 6
            // retries.
            if (abilityMargin > 40) {
                wageThreshold += random.nextInt(8) + 5;
                sponsorThreshold += random.nextInt(8) + 5;
                retries = 7;
            } else if (abilityMargin > 20) {
                wageThreshold += random.nextInt(4) + 5;
                sponsorThreshold += random.nextInt(4) + 5;
                retries = 7;
            } else if (abilityMargin > 10) {
                wageThreshold += random.nextInt(4) + 3;
                sponsorThreshold += random.nextInt(4) + 3;
                retries = 6;
            } else if (abilityMargin > 0) {
                wageThreshold += random.nextInt(4) + 2;
                sponsorThreshold += random.nextInt(4) + 2;
                retries = 4;
            } else if (abilityMargin > -10) {
                wageThreshold += random.nextInt(4) + 1;
                sponsorThreshold += random.nextInt(4) + 1;
                retries = 3;
            } else {
                wageThreshold += random.nextInt(2);
                sponsorThreshold += random.nextInt(2);
                retries = 2;
            }
        }

        // The three values are written back on every view creation, so rolled limits persist even
        // if the user leaves without making an offer.
        realm.c();
        player.setSponsorThreshold(sponsorThreshold);
        player.setWageThreshold(wageThreshold);
        player.setRetries(retries);
        realm.h();

        List<String> spinnerItems = new ArrayList<>();
        // Builds 31 labels so that picker index i shows i percent; for Arabic the sign comes first
        // and the number is formatted.
        for (int i=0; i<=30; i++) {
            spinnerItems.add(AdPrefs.getLanguage(getActivity()) == Language.ARABIC ? "% " + NumberFormatter.formatNumber(i) : i + " %");
        }

        String[] displayedValues  = spinnerItems.toArray(new String[spinnerItems.size()]);

        wagesPicker.setMaxValue(30);
        wagesPicker.setMinValue(0);
        // Both pickers start at 5 percent.
        wagesPicker.setValue(5);
        wagesPicker.setDisplayedValues(displayedValues);
        wagesPicker.setWrapSelectorWheel(false);
        wagesPicker.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);  // must make LTR, otherwise buttons flip upside down in RTL
        sponsorsPicker.setMaxValue(30);
        sponsorsPicker.setMinValue(0);
        sponsorsPicker.setValue(5);
        sponsorsPicker.setDisplayedValues(displayedValues);
        sponsorsPicker.setWrapSelectorWheel(false);
        sponsorsPicker.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);   // must make LTR, otherwise buttons flip upside down in RTL

        minLengthText.setText(NumberFormatter.formatNumber(minLength));

        makeOfferButton.setTypeface(MyApplication.FontHolder.typeface);

        dialogueTextView.setMovementMethod(new ScrollingMovementMethod());

        // A pissed player keeps the offer button disabled, so only cancel remains.
        if (player.isPissed()) {
            makeOfferButton.setEnabled(false);
            makeOfferButton.setTextColor(getActivity().getResources().getColor(R.color.disabled_text));
            dialogueTextView.setText(R.string.not_interested_in_further_talks);
        } else {
            dialogueTextView.setText(NegotiationHelper.getOpeningDialogue(realm, player, scoutingData, getActivity()));
        }

        // This runs after the opening text, so it overrides it. It uses the raw reputation without
        // the +10: for example, ability 40 against reputation 20 refuses.
        if ((ability - AgentReputation.getReputation(realm)) > 15 && ability > 16) {
            makeOfferButton.setEnabled(false);
            makeOfferButton.setTextColor(getActivity().getResources().getColor(R.color.disabled_text));
            dialogueTextView.setText(R.string.negotiation_cant_help_my_career);
        }

        makeOfferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length is read from the shown text, which onClick keeps in step with
                // minLength.
                int length = Integer.parseInt(minLengthText.getText().toString());

                final int multiplier = NegotiationHelper.getLengthMultiplier(length);
                // Integer math treats the multiplier as a percent of the base limit: a limit of 10
                // with multiplier 120 gives 12, so the picker must be at 11 or less.
                final int wageThresholdValue = wageThreshold * multiplier / 100;
                final int sponsorThresholdValue = sponsorThreshold * multiplier / 100;

                // Both values must be strictly below their scaled limits.
                if (wagesPicker.getValue() < wageThresholdValue && sponsorsPicker.getValue() < sponsorThresholdValue) {
                    // player accepted the offer

                    if (NumberFormatter.chance(FeatureFlags.analyticsChance)) {
                        // Only a sampled share of accepted offers is logged, and any failure while
                        // building or sending the event is ignored so the hire still goes ahead.
                        try {
                            String eventName = "event_playerneg_accepted";
                            Map<String, Object> analyticsParams = new HashMap<>();
                            analyticsParams.put("game_year", PlayerNegotiationFragment.this.seasonState.getYear());
                            analyticsParams.put("player_ability", PlayerNegotiationFragment.this.player.getAbility());
                            analyticsParams.put("wage_percent", PlayerNegotiationFragment.this.wagesPicker.getValue());
                            analyticsParams.put("wage_threshold", wageThresholdValue);
                            analyticsParams.put("sponsor_percent", PlayerNegotiationFragment.this.sponsorsPicker.getValue());
                            analyticsParams.put("sponsor_threshold", sponsorThresholdValue);
                            analyticsParams.put("contract_length", length);
                            analyticsParams.put("agent_reputation", AgentReputation.getReputation(realm));

                            ((MyApplication)getActivity().getApplication()).logEvent(eventName, analyticsParams);
                        } catch (Exception ex) {
                            // swallow
                        }
                    }

                    // The hire, the wage history, the club history and the relationship change are
                    // all written between realm.c() and realm.h().
                    realm.c();

                    player.setHired(true);
                    player.setWagesPercent(wagesPicker.getValue());
                    player.setSponsorPercent(sponsorsPicker.getValue());
                    // Adds 40 and keeps the result in 1..100; for example, 75 becomes 100.
                    player.setAgentHappiness(NumberFormatter.clamp(player.getAgentHappiness() + 40, 1, 100));

                    // Contract length in weeks at 52 per year; for example, 2 years gives 104.
                    int weeksHired = length * 52;
                    player.setWeeksHired(weeksHired);
                    player.setDebtConcernWeeks(GameConstants.initialDebtConcernWeeks);    // reset debt concern
                    // New entries are inserted at index 0, so both history lists are newest first.
                    final WageChange nextWages = realm.i0(WageChange.class);
                    nextWages.setGameWeek(seasonState.getGameweek());
                    nextWages.setYear(seasonState.getYear());
                    nextWages.setValue(player.getWages());
                    player.getWagesChangeList().add(0, nextWages);

                    final ClubHistory clubHistory = realm.i0(ClubHistory.class);
                    clubHistory.setClub(player.getClub());
                    clubHistory.setYear(seasonState.getYear());
                    clubHistory.setDivision(player.getClub().getDivision());
                    clubHistory.setForm(player.getForm());
                    clubHistory.setGamesPlayed(player.getGamesPlayed());
                    // For goalkeepers, clean sheets are stored in the goals field of the history
                    // entry.
                    clubHistory.setGoalsScored(player.isGoalkeeper() ? player.getCleanSheets() : player.getGoalsScored());
                    player.getClubHistory().add(0, clubHistory);
                    // After the season's last week, the stats archived in the entry above are
                    // reset for the next season.
                    if (seasonState.getGameweek() > seasonState.getSeasonEndWeek()) {
                        player.setGamesPlayed(0);
                        player.setReserveGamesPlayed(0);
                        player.setMinutesPlayed(0);
                        player.setCleanSheets(0);
                        player.setGoalsScored(0);
                        player.setAssists(0);
                    }

                    // improve relationship with the club
                    int relationship = player.getClub().getRelationship();
                    relationship += GameConstants.hireRelationshipBonus;
                    relationship = NumberFormatter.clampRelationship(relationship);
                    player.getClub().setRelationship(relationship);

                    realm.h();

                    // Called after the writes, so the listener sees the player as hired.
                    listener.onNegotiationFinished(player.getId(), true);
                } else {
                    int sponsorValue = sponsorsPicker.getValue();
                    int wageValue = wagesPicker.getValue();
                    // Chooses the complaint. If both values are under the unscaled limits, the
                    // low-offer text is shown; otherwise, a sponsor value at or above its scaled
                    // limit is named, and failing that the wage.
                    if (sponsorValue < sponsorThreshold && wageValue < wageThreshold) {
                        showDialogue(NegotiationHelper.getLowOfferDialogue(getActivity()));
                    } else if (sponsorValue >= sponsorThresholdValue) {
                        showDialogue(NegotiationHelper.getSponsorTooHighDialogue(getActivity()));
                    } else {
                        showDialogue(NegotiationHelper.getWageTooHighDialogue(getActivity()));
                    }

                    // Each rejection costs one retry and is saved immediately, so reopening the
                    // screen cannot restore it.
                    retries--;
                    realm.c();
                    player.setRetries(retries);
                    // On the last retry, the limits and retries are zeroed alongside the pissed
                    // flag. The limits are then regenerated on the next open, while the flag keeps
                    // offers disabled.
                    if (retries == 0) {
                        player.setPissed(true);
                        player.setSponsorThreshold(0);
                        player.setWageThreshold(0);
                        player.setRetries(0);
                        dialogueTextView.setText(R.string.not_interested_in_further_talks);
                        makeOfferButton.setEnabled(false);
                    }
                    realm.h();
                }
            }
        });

        cancelButton.setTypeface(MyApplication.FontHolder.typeface);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNegotiationFinished(player.getId(), false);
            }
        });

        return view;
    }

    /**
     * Shows the text on a red background, then restores the normal background after 200 ms.
     */
    private void showDialogue(String text) {
        // Padding is saved and reapplied because setBackgroundResource can replace it with the
        // drawable's own padding.
        final int padLeft = dialogueTextView.getPaddingLeft();
        final int padTop = dialogueTextView.getPaddingTop();
        final int padRight = dialogueTextView.getPaddingRight();
        final int padBottom = dialogueTextView.getPaddingBottom();

        dialogueTextView.setBackgroundResource(R.drawable.bordered_background_1_rounded_red);
        dialogueTextView.setPadding(padLeft, padTop, padRight, padBottom);
        dialogueTextView.setText(text);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The views may be unbound during the delay; the field is then null and the
                // restore is skipped.
                if (dialogueTextView != null) {
                    final int padLeft = dialogueTextView.getPaddingLeft();
                    final int padTop = dialogueTextView.getPaddingTop();
                    final int padRight = dialogueTextView.getPaddingRight();
                    final int padBottom = dialogueTextView.getPaddingBottom();

                    dialogueTextView.setBackgroundResource(R.drawable.bordered_background_7_rounded);
                    dialogueTextView.setPadding(padLeft, padTop, padRight, padBottom);
                }
            }
        }, 200);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement NegotiationListener; the
        // reference is dropped in onDetach.
        listener = (NegotiationListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onDestroy() {
        // Closes the Realm from onCreate; player and seasonState must not be touched after this.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound view fields, which the delayed restore in showDialogue checks for.
        unbinder.unbind();
    }

    /**
     * Handles both length arrows; hiding the arrow at 1 and at 10 is what keeps minLength in that
     * range.
     */
    @OnClick({R.id.playernegotiation_minlengthdecrease_button, R.id.playernegotiation_minlengthincrease_button})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.playernegotiation_minlengthdecrease_button:
                minLength--;
                break;
            case R.id.playernegotiation_minlengthincrease_button:
                minLength++;
                break;
        }

        decreaseMinLengthButton.setVisibility(minLength == 1 ? View.INVISIBLE : View.VISIBLE);
        increaseMinLengthButton.setVisibility(minLength == 10 ? View.INVISIBLE : View.VISIBLE);

        // Uses the singular label only at exactly one year.
        yearText.setText(getActivity().getResources().getString(minLength == 1 ? R.string.year : R.string.years));
        minLengthText.setText(NumberFormatter.formatNumber(minLength));
    }

    /**
     * Implemented by the hosting activity; hired is true after an accepted offer and false on
     * cancel.
     */
    public interface NegotiationListener {
        void onNegotiationFinished(String playerid, boolean hired);
    }

    /**
     * Fills in games the player should have played up to last week but has not, so that stats and
     * happiness are current before negotiating.
     */
    void catchUpGames() {
        // fill in games for any gaps
        int lastGameWeek = seasonState.getGameweek() - 1;
        int expectedGamesPlayed = DivisionUtils.getGamesPlayedByWeek(realm, lastGameWeek, player.getClub().getDivision(), seasonState);
        int actualGamesPlayed = player.getGamesPlayed() + player.getReserveGamesPlayed();
        // Nothing is written when the player is level with or ahead of the expected count.
        if (actualGamesPlayed < expectedGamesPlayed) {
            realm.c();
            int mainTeamPercent = NegotiationHelper.getFirstTeamChance(player);
            int gamesPlayed = player.getGamesPlayed();
            int reserveGamesPlayed = player.getReserveGamesPlayed();
            int goalsScored = player.getGoalsScored();
            int form = player.getForm();
            for (int i=0; i < (expectedGamesPlayed - actualGamesPlayed); i++) {
                // Each missing game goes to the first team with the first-team chance as a
                // percent; otherwise it counts as a reserve game.
                if (NumberFormatter.chance(mainTeamPercent)) {
                    // played for main team
                    gamesPlayed++;
                    goalsScored += NegotiationHelper.simulateGoals(player);
                    // With form 0 the simulated value is taken directly; otherwise old form gets
                    // double weight, for example form 60 and simulated 90 give (120+90)/3 = 70.
                    form = (2 * form + NegotiationHelper.simulateForm(player)) / (form == 0 ? 1 : 3);
                } else {
                    // played for reserve team
                    reserveGamesPlayed++;
                }
            }
            player.setGamesPlayed(gamesPlayed);
            player.setReserveGamesPlayed(reserveGamesPlayed);
            player.setGoalsScored(goalsScored);
            player.setForm(form);
            if (player.getPosition().equals(Position.GK.toString())) {
                // estimate clean sheets from the games played
                int cleansheets = gamesPlayed * NegotiationHelper.getCleanSheetChance(player) / 100;
                // Estimated from all first-team games, not only the simulated ones, and replaces
                // the stored count; for example, 12 games at 25 percent gives 3.
                player.setCleanSheets(cleansheets);
            }
            // Recomputed after the stats change, since happiness is calculated from the player.
            player.setClubHappiness(HappinessHelper.calculateClubHappiness(player, realm, seasonState));
            player.setMoneyHappiness(HappinessHelper.calculateMoneyHappiness(player));
            player.setGameTimeHappiness(HappinessHelper.calculateGameTimeHappiness(player));
            realm.h();
        }
    }

}
