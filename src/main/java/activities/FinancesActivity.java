/*
 * Shows a read-only summary of the agent's finances, rebuilt from the database each time the
 * screen resumes, so changes made on other screens appear on return. onCreate inflates the
 * full-screen layout, attaches the banner fragment, opens a Realm instance and caches the text
 * views. onResume runs the queries, sums income and costs, and writes each total through the
 * currency formatters. onDestroy closes the Realm opened in onCreate, and the banner's home
 * callback returns to the home screen.
 */
package activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellatec.R;

import fragments.BannerFragment;

import io.realm.Realm;
import io.realm.RealmResults;

import model.HQExtension;

import processors.GameStateProcessor;
import processors.RegionProcessor;

import utilities.Utility;

public class FinancesActivity extends Activity implements BannerFragment.BannerListener {

    private Realm realm;

    private TextView wagesText;
    private TextView sponsorshipText;
    private TextView headquartersText;
    private TextView staffText;
    private TextView totalMoney;
    /**
     * Original colours of the total money text. Keeping them lets a balance that goes back to zero
     * or above lose the red set for a negative one.
     */
    private ColorStateList defaultMoneyColors;
    private TextView scoutingText;
    private TextView feesText;
    private TextView totalEarningsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_finances);

        BannerFragment bannerFragment = new BannerFragment();
        getFragmentManager().beginTransaction().replace(R.id.finances_banner_layout, bannerFragment).commit();

        // Opened here and closed in onDestroy. Every query in onResume runs on this instance, so
        // it stays open for the activity's whole lifetime.
        realm = Realm.getDefaultInstance();

        wagesText = (TextView) findViewById(R.id.finances_wages_text);
        sponsorshipText = (TextView) findViewById(R.id.finances_sponsorship_text);
        headquartersText = (TextView) findViewById(R.id.finances_headquarters_text);
        staffText = (TextView) findViewById(R.id.finances_staff_text);
        totalMoney = (TextView) findViewById(R.id.finances_totalmoney_text);
        // Captured straight after lookup, before onResume can turn the text red.
        defaultMoneyColors = totalMoney.getTextColors();
        scoutingText = (TextView) findViewById(R.id.finances_scouting_text);
        feesText = (TextView) findViewById(R.id.finances_transferfees_text);
        totalEarningsText = (TextView) findViewById(R.id.finances_totalearnings_text);

    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onHomePressed() {
        Intent intent = new Intent(this, HomeScreenActivity.class);
        // If the home screen is already in the task, the activities above it are finished, this
        // one included, instead of another home screen being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Hired players supply two income streams, and both are summed in a single pass over the
        // results. With no hired players, both totals stay 0.
        int totalWages = 0;
        int totalSponsor = 0;
        RealmResults<model.Player> playerResults =
                realm.where(model.Player.class).equalTo("Hired", true).findAll();
        for (model.Player player : playerResults) {
            totalWages += player.getWagesEarnings();
            totalSponsor += player.getSponsorEarnings();
        }
        wagesText.setText(Utility.getIntAsCurrency(totalWages));
        sponsorshipText.setText(Utility.getIntAsCurrency(totalSponsor));

        int totalStaff = 0;
        RealmResults<model.Representative> repResults =
                realm.where(model.Representative.class).equalTo("Hired", true).findAll();
        for (model.Representative rep : repResults) {
            totalStaff += rep.getWages();
        }
        staffText.setText(Utility.getIntAsCurrency(totalStaff));

        // The headquarters cost starts from the monthly cost for the current rating. Each
        // purchased extension then adds its weekly cost to it.
        model.GameState gameState = realm.where(model.GameState.class).findFirst();
        int headquartersCost =
                GameStateProcessor.getHeadquartersMonthlyCost(realm, gameState.getHeadquartersRating());
        for (HQExtension extension : gameState.getExtensions()) {
            headquartersCost += GameStateProcessor.getHQExtensionWeeklyCost(extension);
        }
        headquartersText.setText(Utility.getIntAsCurrency(headquartersCost));

        model.Agent agent = realm.where(model.Agent.class).findFirst();
        totalMoney.setText(Utility.getIntAsCurrency(agent.getMoney()));
        // Negative balances are shown in red. Otherwise the cached colours are set again, because
        // the view would keep the red from an earlier resume.
        if (agent.getMoney() < 0) {
            totalMoney.setTextColor(Color.RED);
        } else {
            totalMoney.setTextColor(defaultMoneyColors);
        }

        feesText.setText(Utility.getIntAsCurrency(agent.getTransferFeeEarnings()));

        // Only regions with an assigned representative add a scouting cost. With none assigned,
        // the total is 0.
        int totalScouting = 0;
        RealmResults<model.Region> regionResults = realm.where(model.Region.class).findAll();
        for (model.Region region : regionResults) {
            if (region.getAssignedRep() != null) {
                totalScouting += RegionProcessor.calculateRegionMonthlyCost(realm, region);
            }
        }
        scoutingText.setText(Utility.getIntAsCurrency(totalScouting));

        // Looked up on each resume, unlike the other views, which are cached in onCreate.
        TextView netEarningsText = (TextView) findViewById(R.id.finances_diff_text);
        // Player income minus scouting, staff and headquarters costs; transfer fees are not
        // included. For example, wages 500 plus sponsorship 200, minus scouting 150, staff 100 and
        // HQ 300, gives 150.
        int netEarnings = totalWages + totalSponsor - totalScouting - totalStaff - headquartersCost;
        netEarningsText.setText(Utility.convertIntToCurrencyColor(netEarnings, "", this.getString(R.string.per_week)));

        int totalEarnings = agent.getCareerEarnings();
        totalEarningsText.setText(Utility.getIntAsCurrency(totalEarnings));
    }
}
