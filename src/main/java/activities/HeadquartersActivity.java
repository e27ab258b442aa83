/*
 * Hosts the headquarters screen: a banner plus a detail container that switches between the
 * upgrade fragment and the extensions list. The fragments report back through the listener
 * interfaces. Finishing an upgrade or cancelling the extension list calls onResume, which rebuilds
 * both fragments, while viewing extensions swaps the extensions fragment into the container. A
 * purchase is written here in a single Realm transaction, and then the banner is told to refresh.
 */
package activities;

import adapters.ExtensionViewAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.sellatec.R;

import fragments.BannerFragment;
import fragments.HQExtensionsFragment;
import fragments.UpgradeHeadquartersFragment;

import io.realm.Realm;

import model.Agent;
import model.GameState;
import model.HQExtension;

public class HeadquartersActivity extends Activity
        implements UpgradeHeadquartersFragment.UpgradeHeadquartersListener, BannerFragment.BannerListener,
        ExtensionViewAdapter.HQExtensionListener {

    private Realm realm;

    /**
     * Recreated on each onResume. It is kept so that onExtensionPurchased can refresh the money
     * shown after a purchase.
     */
    BannerFragment bannerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_headquarters);


        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onUpgradeFinished() {
        // Calls onResume directly so the banner and a fresh upgrade fragment are rebuilt and show
        // the new state.
        onResume();
    }

    @Override
    protected void onResume() {
        super.onResume();

        bannerFragment = new BannerFragment();
        getFragmentManager().beginTransaction().replace(R.id.headquarters_banner_layout, bannerFragment).commit();

        // Pops any back-stack entry before the upgrade fragment replaces whatever the container
        // holds, such as the extensions list.
        getFragmentManager().popBackStack();
        UpgradeHeadquartersFragment upgradeFragment = new UpgradeHeadquartersFragment();
        getFragmentManager().beginTransaction().replace(R.id.headquarters_detail_container, upgradeFragment).commit();

    }

    @Override
    public void onHomePressed() {
        Intent intent = new Intent(this, HomeScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onViewExtensions() {
        HQExtensionsFragment extensionsFragment = new HQExtensionsFragment();
        getFragmentManager().beginTransaction().replace(R.id.headquarters_detail_container, extensionsFragment).commit();
    }

    @Override
    public void onCancelExtensions() {
        onResume();
    }

    @Override
    public void onExtensionPurchased(HQExtension extension) {
        GameState gameState = realm.where(GameState.class).findFirst();
        Agent agent = realm.where(Agent.class).findFirst();

        // Money and owned extensions change inside one transaction, so both are committed
        // together. The balance is reduced with no floor, so it can go negative.
        realm.beginTransaction();

        agent.setMoney(agent.getMoney() - extension.getCost());
        gameState.getExtensions().add(extension);

        realm.commitTransaction();

        // Null until onResume has run at least once.
        if (bannerFragment != null) {
            bannerFragment.updateView();
        }
    }
}
