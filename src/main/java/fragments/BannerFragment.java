package fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.R;
import com.squareup.phrase.Phrase;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import model.Agent;
import model.GameState;
import model.HQExtension;
import model.Player;
import model.Representative;

import processors.AgentProcessor;
import processors.GameStateProcessor;

import utilities.Utility;

import views.AutoResizeFontTextView;
import views.FontTextView;

/**
 * Shows the agent's money, weekly balance, game week, transfer window, clients, scouts and offers,
 * and reports taps on the agent's name to the host activity.
 */
public class BannerFragment extends Fragment {
    public interface BannerListener {
        void onHomePressed();
    }

    private Realm realm;
    private Unbinder unbinder;
    private BannerListener callback;
    private RealmChangeListener<Realm> changeListener;

    private GameState gameState;
    private Agent agent;

    @BindView(R.id.banner_image_layout) RelativeLayout bannerImageLayout;
    @BindView(R.id.banner_totalmoney_text) AutoResizeFontTextView bannerTotalmoneyText;
    @BindView(R.id.banner_weeklymoney_text) AutoResizeFontTextView bannerWeeklymoneyText;
    @BindView(R.id.banner_week_text) AutoResizeFontTextView bannerWeekText;
    @BindView(R.id.banner_name_text) AutoResizeFontTextView bannerNameText;
    @BindView(R.id.banner_clients_text) FontTextView bannerClientsText;
    @BindView(R.id.banner_transferwindow_text) AutoResizeFontTextView transferWindowText;
    @BindView(R.id.banner_offers_text) FontTextView bannerOffersText;
    @BindView(R.id.banner_sponsors_text) FontTextView sponsorOffersText;
    @BindView(R.id.banner_scouts_text) FontTextView bannerScoutsText;

    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);
        // The host activity must implement BannerListener, or this cast throws ClassCastException
        // on attach.
        callback = (BannerListener)a;
    }

    /**
     Creates the Fragment and sets up the default Realm instance.
     @pre None.
     @post The Realm instance is opened.
     @param savedInstanceState Previous instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened once per fragment and closed in onDestroy, so every use must happen between those
        // two calls.
        realm = Realm.getDefaultInstance();
    }

    /**
     Creates the view for this Banner.
     @pre None.
     @post The view is displayed.
     @param inflater Inflater.
     @param container View container.
     @param savedInstanceState Previous instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_banner, container, false);
        unbinder = ButterKnife.bind(this, v);

        // The first Agent and GameState rows are assumed to exist already; both are cached for
        // updateView.
        agent = realm.where(Agent.class).findFirst();
        gameState = realm.where(GameState.class).findFirst();

        bannerNameText.setText(agent.getName());
        bannerNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onHomePressed();
            }
        });

        // Any write to this Realm refreshes the banner, so no caller needs to push updates.
        changeListener = new RealmChangeListener<Realm>() {
            @Override
            public void onChange(Realm r) {
                updateView();
            }
        };
        realm.addChangeListener(changeListener);
        return v;
    }

    /**
     Destroys the Banner and closes the Realm instance.
     @pre None.
     @post The Realm instance is closed.
     */
    @Override
    public void onDestroy() {
        // Listeners go before close so none can fire against a closed Realm.
        realm.removeAllChangeListeners();
        realm.close();

        super.onDestroy();
    }

    /**
     Un-binds this view.
     @pre None.
     @post The Fragment is un-binded.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.removeChangeListener(changeListener);
        // Clears every bound view field; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     Detaches the Fragment.
     @pre None.
     @post The Fragment is no longer referenced.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     Updates the view when the Fragment is resumed.
     @pre None.
     @post The view shows the current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Shows current values whenever the fragment returns to the foreground.
        updateView();
    }

    /**
     Refreshes the banner texts from the current data.
     @pre None.
     @post The view shows the current data.
     */
    public void updateView() {
        RealmResults<Player> hiredPlayers = realm.where(Player.class)
                .equalTo("Hired", true).findAll();
        RealmResults<Representative> reps = realm.where(Representative.class)
                .equalTo("Hired", true).findAll();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        int totalMoney;
        // The new-game flag reads as false when the preference was never written.
        int totalMoneyPerWeek = AgentProcessor.getWeeklyIncome(realm,
                preferences.getBoolean("com.sellatec.newgame", false));

        for (HQExtension e : gameState.getExtensions()) {
            // Net weekly figure: income 500 with extensions costing 100 and 150 shows 250.
            totalMoneyPerWeek -= GameStateProcessor.getHQExtensionWeeklyCost(e);
        }

        totalMoney = agent.getMoney();

        // Agent's weekly income.
        bannerWeeklymoneyText.setText(Utility.getIntAsCurrency(totalMoneyPerWeek,
                "(", getString(R.string.per_week) + ")"));
        // Only a negative balance turns red; zero stays green.
        bannerWeeklymoneyText.setTextColor(
                totalMoneyPerWeek < 0 ? Color.RED : Color.parseColor("#7fb256"));

        // Agent's current balance.
        bannerTotalmoneyText.setText(Utility.getIntAsCurrency(totalMoney));
        bannerTotalmoneyText.setTextColor(
                totalMoney < 0 ? Color.RED : Color.parseColor("#7fb256"));

        // Current gameweek.
        Context ctx = getActivity().getApplicationContext();
        Phrase.from(ctx, R.string.banner_gameweek)
                .put("game_week", gameState.getGameweek())
                .put("game_year", Utility.getDateString(gameState.getYear()))
                .into(bannerWeekText);

        // Is the transfer window open?
        Phrase.from(ctx, gameState.isTransferWindow() ?
                R.string.transfer_window_open : R.string.transfer_window_closed)
                .into(transferWindowText);

        // Clients.
        Phrase.from(ctx, R.string.banner_clients)
                .put("hired_players", Integer.toString(hiredPlayers.size()))
                .put("max_players", Integer.toString(GameStateProcessor
                        .getClientsForLevel(gameState.getHeadquartersRating())))
                .into(bannerClientsText);

        // Scouts.
        bannerScoutsText.setText(Utility.toString(reps.size()));

        // Offers.
        int totalPlayerOffers = 0;
        // Only hired players count, summing each player's club offers and interested sponsors
        // separately; players with 2 and 1 offers show 3.
        int totalPlayerSponsorOffers = 0;
        for (Player p : hiredPlayers) {
            totalPlayerOffers += p.getOffers().size();
            totalPlayerSponsorOffers += p.getInterestedSponsors().size();
        }
        bannerOffersText.setText(Utility.toString(totalPlayerOffers));
        sponsorOffersText.setText(Utility.toString(totalPlayerSponsorOffers));
    }
}
