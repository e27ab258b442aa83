/*
 * Shows the current headquarters level beside the next one and lets the player pay for a one-step
 * upgrade. onCreate opens a Realm, and onCreateView reads the first GameState and Agent from it,
 * fills the current-level column, and then either blocks the upgrade at level 12 or fills the
 * next-level column through updateGUIForNewLevel. A click on the upgrade button charges the agent
 * and raises the rating in one transaction, then reports to the hosting activity through
 * UpgradeHeadquartersListener. The extensions button only forwards to that same listener, and the
 * Realm is closed in onDestroy.
 */
package fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;

import io.realm.Realm;

import model.Agent;
import model.GameState;

import processors.GameStateProcessor;

import utilities.Utility;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link UpgradeHeadquartersFragment.UpgradeHeadquartersListener} interface
 * to handle interaction events.
 */
public class UpgradeHeadquartersFragment extends Fragment implements View.OnClickListener
{
    /**
     * Opened in onCreate and closed in onDestroy; every query and the upgrade transaction in this
     * fragment go through it.
     */
    private Realm realm;
    /**
     * Rating read when the view was built. onClick compares it with the live rating, so the
     * upgrade is only applied while the two still match.
     */
    private int currentLevel;
    /**
     * First Agent in the Realm; its money is compared against the upgrade cost and reduced when
     * the upgrade is bought.
     */
    private Agent agent;
    private GameState gameState;

    /**
     * Set in onAttach and cleared in onDetach, so the button handlers rely on the fragment being
     * attached when they fire.
     */
    private UpgradeHeadquartersListener callback;

    // views
    private ImageView upgradingImage;
    private TextView newLevelText;
    private TextView totalCostText;
    private TextView monthlyCostText;
    private TextView newRepsText;
    private TextView newCommercialText;
    private TextView newClientsText;
    private Button upgradeButton;

    public UpgradeHeadquartersFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();


        PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());

    }

    /**
     * Fills the next-level column for the given rating and greys out the upgrade button when the
     * agent cannot afford it. For example, if the current level is 3, it is called with 4, and it
     * shows the cost and stats for level 4.
     */
    private void updateGUIForNewLevel(int rating)
    {
       Phrase.from(getActivity().getApplicationContext(), R.string.upgrade_to_level).put("level", rating).into(newLevelText);

        totalCostText.setText(Utility.getIntAsCurrency(GameStateProcessor.getHeadquartersCost(rating)));
        monthlyCostText.setText(Utility.getIntAsCurrency(GameStateProcessor.getHeadquartersMonthlyCost(realm, rating), "", getString(R.string.per_week)));
        newRepsText.setText(Utility.toString(GameStateProcessor.getRepsForLevel(rating)));
        newCommercialText.setText(GameStateProcessor.getCommercialLevelLocalStr(rating, getActivity().getApplicationContext()));
        newClientsText.setText(Utility.toString(GameStateProcessor.getClientsForLevel(rating)));

        GameStateProcessor.setImageForHeadquartersLevel(getActivity().getApplicationContext(), rating, upgradingImage);

        // This uses the same cost lookup that onClick later deducts, so a disabled button means
        // the deduction would take money below the cost.
        if(agent.getMoney() < GameStateProcessor.getHeadquartersCost(rating))
        {
            upgradeButton.setEnabled(false);

            // setBackground can replace the view's padding with the new drawable's own padding, so
            // the current values are saved here and put back afterwards.
            int pLe = upgradeButton.getPaddingLeft();
            int pTo = upgradeButton.getPaddingTop();
            int pRi = upgradeButton.getPaddingRight();
            int pBo = upgradeButton.getPaddingBottom();

            upgradeButton.setBackground(getResources().getDrawable(R.drawable.button_decline));
            upgradeButton.setPadding(pLe, pTo, pRi, pBo);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upgrade_headquarters, container, false);

        // The first GameState and the first Agent are treated as the only game record and player.
        // Both must exist, or the calls on them throw.
        gameState = realm.where(GameState.class)
                .findFirst();

        currentLevel = gameState.getHeadquartersRating();

        agent = realm.where(Agent.class).findFirst();

        upgradingImage = (ImageView) view.findViewById(R.id.upgradehq_upgrading_image);

        // set the image for the head quarters
        GameStateProcessor.setImageForHeadquartersLevel(getActivity().getApplicationContext(), currentLevel, upgradingImage);

        newLevelText = (TextView) view.findViewById(R.id.upgradehq_newlevel_textview);
        totalCostText = (TextView) view.findViewById(R.id.upgradehq_cost_textview);
        monthlyCostText = (TextView) view.findViewById(R.id.upgradehq_newmonthlycost_textview);
        newRepsText = (TextView) view.findViewById(R.id.upgradehq_newreps_textview);
        newClientsText = (TextView) view.findViewById(R.id.upgradehq_newclients_textview);
        newCommercialText = (TextView) view.findViewById(R.id.upgradehq_newcommercial_textview);

        TextView currentMonthlyCost = (TextView) view.findViewById(R.id.upgradehq_curentmonthlycost_textview);
        TextView currentLevelText = (TextView) view.findViewById(R.id.upgradehq_currentlevel_textview);
        TextView currentClients = (TextView) view.findViewById(R.id.upgradehq_currentclients_textview);
        TextView currentCommercial = (TextView) view.findViewById(R.id.upgradehq_curentcommercial_textview);
        TextView currentReps = (TextView) view.findViewById(R.id.upgradehq_curentreps_textview);

       // The current-level column is always filled, even at the top level, where the next-level
       // column is hidden.
       Phrase.from(getActivity().getApplicationContext(), R.string.level_num).put("value", Integer.toString(currentLevel)).into(currentLevelText);
        currentMonthlyCost.setText(Utility.getIntAsCurrency(GameStateProcessor.getHeadquartersMonthlyCost(realm, currentLevel), "", getString(R.string.per_week)));
        currentReps.setText(Utility.toString(GameStateProcessor.getRepsForLevel(currentLevel)));
        currentCommercial.setText(GameStateProcessor.getCommercialLevelLocalStr(currentLevel, getActivity().getApplicationContext()));
        currentClients.setText(Utility.toString(GameStateProcessor.getClientsForLevel(currentLevel)));

        upgradeButton = (Button) view.findViewById(R.id.upgradehq_confirm_button);
        upgradeButton.setOnClickListener(this);
        upgradeButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);

        // 12 is the highest headquarters level
        if(currentLevel == 12)
        {
            upgradeButton.setEnabled(false);
            upgradeButton.setText(R.string.max_level_reached);

            RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.upgradehq_upgradedetail_layout);
            rl.setVisibility(View.INVISIBLE);
        }
        else
        {
            // The next-level column always describes exactly one level above the current one,
            // matching the single-step increment in onClick.
            updateGUIForNewLevel(currentLevel + 1);
        }

        Button extensionsButton = (Button) view.findViewById(R.id.upgradehq_extensions_button);
        extensionsButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        extensionsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                callback.onViewExtensions();
            }
        });


        return view;
    }

    @Override
    public void onAttach(Activity context)
    {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity does not implement
        // UpgradeHeadquartersListener.
        callback = (UpgradeHeadquartersListener) context;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onDestroy()
    {
        realm.close();

        super.onDestroy();
    }

    @Override
    public void onClick(View view)
    {
        // After a successful upgrade, the stored rating becomes currentLevel + 1, so further
        // clicks on this same view do nothing instead of charging again.
        if(view == upgradeButton && gameState.getHeadquartersRating() == currentLevel)
        {
            realm.beginTransaction();

            // The cost of level currentLevel + 1 is the same amount shown in totalCostText by
            // updateGUIForNewLevel.
            agent.setMoney(agent.getMoney() - GameStateProcessor.getHeadquartersCost(currentLevel + 1));
            gameState.setHeadquartersRating(gameState.getHeadquartersRating() + 1);

            realm.commitTransaction();

            // This is called after the commit, so the activity sees the new rating and balance.
            callback.onUpgradeFinished();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface UpgradeHeadquartersListener
    {
        void onUpgradeFinished();

        void onViewExtensions();
    }
}
