/*
 * Shows one player's current injury, treatment options and past injuries, and charges the scouting
 * funds when a treatment is bought. onCreate opens a Realm and loads the player by the id that
 * newInstance stored in the arguments. onCreateView binds the views, fills the history list newest
 * first, computes the light and heavy reduction weeks and wires the buy buttons. onStart and each
 * purchase call refreshInjuryViews, which redraws the header, costs, buttons and visibility from
 * the player's current state. The Realm stays open from onCreate until onDestroy, while the view
 * bindings last from onCreateView until onDestroyView.
 */
package players.injuries;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.MyApplication;
import com.sellatec.R;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;

import messages.MessageBuilder;

import utilities.NumberFormatter;

import realm_models.InjuryRecord;
import realm_models.Player;
import realm_models.ScoutingData;

import views.FontTextView;

public class PlayerInjuryFragment extends Fragment {

    /**
     * Loaded through realm in onCreate and read by every later step, so it can only be used while
     * realm is open.
     */
    Player player;
    Realm realm;

    /**
     * Weeks each treatment level would take off the current injury, computed in onCreateView; they
     * stay 0 if the player was not injured then, and a zero value keeps the matching buy button
     * disabled in refreshInjuryViews.
     */
    int lightReductionWeeks;
    int heavyReductionWeeks;

    @BindView(R.id.injuries_injuryarea_text) FontTextView injuryAreaText;
    @BindView(R.id.injuries_weeksout_text) FontTextView weeksOutText;
    @BindView(R.id.injuries_history_list) RecyclerView historyListView;

    @BindView(R.id.injuries_lightreduction_text) FontTextView lightReductionText;
    @BindView(R.id.injuries_lightcost_text) FontTextView lightCostText;
    @BindView(R.id.injuries_lightbuy_button) Button lightBuyButton;
    @BindView(R.id.injuries_heavyreduction_text) FontTextView heavyReductionTest;
    @BindView(R.id.injuries_heavycost_text) FontTextView heavyCostText;
    @BindView(R.id.injuries_heavybuy_button) Button heavyBuyButton;

    @BindView(R.id.injuries_treatment_layout) LinearLayout treatmentLayout;
    @BindView(R.id.injuries_treatmentstatus_text) FontTextView treatmentStatusText;
    @BindView(R.id.injuries_summary_layout) RelativeLayout summaryLayout;
    @BindView(R.id.injuries_noinjuries_text) FontTextView noInjuriesText;

    @BindView(R.id.injuries_nohistory_text) FontTextView noInjuryHistoryText;
    @BindView(R.id.injuries_injuryproneness_text) FontTextView injuryPronenessText;

    Unbinder unbinder;

    /**
     * The id goes into the arguments bundle under the key onCreate reads back, so a fragment
     * rebuilt from its arguments can look the player up again.
     */
    public static PlayerInjuryFragment newInstance(String playerId) {
        PlayerInjuryFragment fragment = new PlayerInjuryFragment();
        Bundle args = new Bundle();
        args.putString("playerid", playerId);
        fragment.setArguments(args);
        return fragment;
    }

    // Reset injured player header
    void refreshInjuryViews() {

        // Every branch sets both the summary and the no-injury text, and both the treatment layout
        // and the status text, so repeated calls never leave views from an earlier state showing.
        if (player.isInjured()) {

            InjuryType injuryType = player.getCurrentInjuryType();

            summaryLayout.setVisibility(View.VISIBLE);
            noInjuriesText.setVisibility(View.INVISIBLE);

            // Show weeks out warning
            MessageBuilder.plural(getActivity(), R.plurals.num_weeks,
                    player.getCurrentInjury().getTimeToRecovery())
                    .withCount("num_weeks", player.getCurrentInjury().getTimeToRecovery())
                    .into(weeksOutText);
            MessageBuilder.text(getActivity(), R.string.injury_area)
                    .withArg("injury_type", injuryType.toLocalisedString(getActivity()))
                    .into(injuryAreaText);

            // Show treatment options
            ScoutingData scoutingData = realm.where(ScoutingData.class).findFirst();

            // The cost depends only on the injury type and treatment level, so two players with
            // the same injury type see the same price.
            int lightTreatmentCost = injuryType.getTreatmentCost(TreatmentLevel.Light);
            int heavyTreatmentCost = injuryType.getTreatmentCost(TreatmentLevel.Heavy);

            // Enable buttons based on whether the agent can afford it
            if (lightTreatmentCost < scoutingData.getMoney()) {
                // The cost must be strictly below the funds, so a cost equal to the money
                // available leaves the button disabled.
                lightBuyButton.setEnabled(true);
            }
            else {
                lightBuyButton.setEnabled(false);
            }
            if (heavyTreatmentCost < scoutingData.getMoney()) {
                heavyBuyButton.setEnabled(true);
            }
            else {
                heavyBuyButton.setEnabled(false);
            }

            // Also enable based on whether reduction will work
            if (lightReductionWeeks > 0 && lightTreatmentCost < scoutingData.getMoney()) {
                // These checks set the final state: a button ends enabled only when its reduction
                // is positive and its cost is below the funds. For example, 2 weeks off at cost
                // 500 with 600 in funds enables it, while 0 weeks disables it at any price.
                lightBuyButton.setEnabled(true);
            }
            else {
                lightBuyButton.setEnabled(false);
            }
            if (heavyReductionWeeks > 0 && heavyTreatmentCost < scoutingData.getMoney()) {
                heavyBuyButton.setEnabled(true);
            }
            else {
                heavyBuyButton.setEnabled(false);
            }

            // Costs and reductions are written whether or not the buttons are enabled.
            lightCostText.setText(NumberFormatter.formatCost(lightTreatmentCost));
            heavyCostText.setText(NumberFormatter.formatCost(heavyTreatmentCost));

            // Show reduction
            MessageBuilder.plural(getActivity(), R.plurals.num_weeks, lightReductionWeeks)
                    .withCount("num_weeks", lightReductionWeeks).into(lightReductionText);
            MessageBuilder.plural(getActivity(), R.plurals.num_weeks, heavyReductionWeeks)
                    .withCount("num_weeks", heavyReductionWeeks).into(heavyReductionTest);

            // While a treatment is underway, the buy options are hidden and the status names the
            // treatment style in lower case instead.
            if (player.getCurrentInjury().isBeingTreated()) {
                treatmentLayout.setVisibility(View.INVISIBLE);
                treatmentStatusText.setVisibility(View.VISIBLE);
                MessageBuilder.text(getActivity(), R.string.injury_treated_by)
                        .withArg("treatment", player.getCurrentInjury().getTreatmentStyle()
                                .toLocalisedString(getActivity()).toLowerCase())
                        .into(treatmentStatusText);
            }
            else {
                treatmentStatusText.setVisibility(View.INVISIBLE);
                treatmentLayout.setVisibility(View.VISIBLE);
            }
        }
        else {
            // No current injury: hide the summary, show the no-injury message with the player's
            // name, and replace the treatment options with a no-treatment note.
            summaryLayout.setVisibility(View.INVISIBLE);
            noInjuriesText.setVisibility(View.VISIBLE);
            MessageBuilder.text(getActivity(), R.string.player_has_no_injury)
                    .withArg("player_name", player.getName()).into(noInjuriesText);
            treatmentLayout.setVisibility(View.INVISIBLE);
            treatmentStatusText.setVisibility(View.VISIBLE);
            MessageBuilder.text(getActivity(), R.string.no_treatment_required).into(treatmentStatusText);
        }

        // History visibility is decided apart from the current injury, so a healthy player with
        // past injuries still sees the list.
        if (player.getInjuryHistory().size() > 0) {
            historyListView.setVisibility(View.VISIBLE);
            noInjuryHistoryText.setVisibility(View.INVISIBLE);
        }
        else {
            historyListView.setVisibility(View.INVISIBLE);
            noInjuryHistoryText.setVisibility(View.VISIBLE);
        }

        // Injury proneness is hidden
        injuryPronenessText.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Load the player shown by this fragment
        realm = Realm.getDefaultInstance();
        // Keeps the first player whose id field equals the id newInstance stored.
        player = realm.where(Player.class)
                .equalTo("id", getArguments().getString("playerid"))
                .findFirst();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Setup fragment view
        View view = inflater.inflate(R.layout.fragment_player_injury, container, false);
        // Binding must come before any bound field below is touched; the returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Tells the list that its own size does not change with its item content.
        historyListView.setHasFixedSize(true);

        // use a linear layout manager for the history list
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity()
                .getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyListView.setLayoutManager(mLayoutManager);

        // Use a custom list adapter to display injury records
        // Order by date descending last to first
        ArrayList<InjuryRecord> injuryRecords = new ArrayList<>(player.getInjuryHistory()
                .sort("Year", Sort.DESCENDING, "Gameweek", Sort.DESCENDING));

        // The adapter gets a plain copy of the results, sorted newest year first and then highest
        // gameweek first within a year. For example, (2019, week 30), (2020, week 5) and (2020,
        // week 12) show as 2020/12, 2020/5, 2019/30. The copy is built only here, so records added
        // later do not appear until the view is created again.
        RecyclerView.Adapter mAdapter = new InjuryHistoryViewAdapter(injuryRecords, getActivity());
        historyListView.setAdapter(mAdapter);

        // Apply fonts
        lightBuyButton.setTypeface(MyApplication.FontHolder.typeface);
        heavyBuyButton.setTypeface(MyApplication.FontHolder.typeface);

        // Set up treatment options if the player is injured
        if (player.isInjured()) {
            InjuryType injuryType = player.getCurrentInjuryType();
            // Both reductions are based on the injury's total recovery time, not the weeks still
            // remaining, and stay fixed for the life of this view.
            lightReductionWeeks = InjuryType.getReducedWeeks(player.getCurrentInjury()
                    .getTotalTimeToRecover(), injuryType, TreatmentLevel.Light);
            heavyReductionWeeks = InjuryType.getReducedWeeks(player.getCurrentInjury()
                    .getTotalTimeToRecover(), injuryType, TreatmentLevel.Heavy);

            // Listen to treatment options
            lightBuyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Injury is checked again at click time, since the player may have recovered
                    // after the listener was set.
                    if (player.isInjured()) {
                        InjuryType injuryType = player.getCurrentInjuryType();
                        TreatmentLevel treatmentLevel = TreatmentLevel.Light;
                        int cost = injuryType.getTreatmentCost(treatmentLevel);
                        // The treatment is applied first, then the cost is taken from the first
                        // ScoutingData record in its own transaction; funds of 1000 and a cost of
                        // 300 leave 700.
                        TreatmentManager.applyTreatment(player, realm, treatmentLevel,
                                lightReductionWeeks);

                        realm.beginTransaction();
                        ScoutingData scoutingData = realm.where(ScoutingData.class).findFirst();
                        scoutingData.setMoney(scoutingData.getMoney() - cost);
                        realm.commitTransaction();

                        // Redraws so the buttons, costs and treatment status reflect the new funds
                        // and the treatment just applied.
                        refreshInjuryViews();
                    }
                }
            });
            heavyBuyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow as the light option, using the heavy level and
                    // heavyReductionWeeks.
                    if (player.isInjured()) {
                        InjuryType injuryType = player.getCurrentInjuryType();
                        TreatmentLevel treatmentLevel = TreatmentLevel.Heavy;
                        int cost = injuryType.getTreatmentCost(treatmentLevel);
                        TreatmentManager.applyTreatment(player, realm, treatmentLevel,
                                heavyReductionWeeks);

                        realm.beginTransaction();
                        ScoutingData scoutingData = realm.where(ScoutingData.class).findFirst();
                        scoutingData.setMoney(scoutingData.getMoney() - cost);
                        realm.commitTransaction();

                        refreshInjuryViews();
                    }
                }
            });
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // Close the Realm instance.
        realm.close();
        // Realm is closed here, matching getDefaultInstance in onCreate; managed objects such as
        // player cannot be read after this.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Nulls every bound view field; calling unbind a second time would throw.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start redraws from the stored data, so changes made while the fragment was stopped
        // appear.
        refreshInjuryViews();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
