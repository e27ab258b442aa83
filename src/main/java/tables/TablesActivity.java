/*
 * Hosts the tables screen in full screen, with a banner fragment and a TableFragment. It owns the
 * TablesPresenter that feeds that fragment and replaces it on every resume. It passes the
 * fragment's division and club selections to the presenter, and on destroy it closes the
 * presenter, which closes its Realm.
 */
package tables;

import activities.HomeScreenActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.sellatec.R;

import fragments.BannerFragment;

import java.io.IOException;

import model.Club;

import nations.Division;

/**
 * Main activity for tables screen
 */
public class TablesActivity extends Activity implements BannerFragment.BannerListener, TableFragment.TableFragmentListener {

    TablesPresenter m_TablePresenter;

    TableFragment tableFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must be called before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_tables);

        BannerFragment bannerFragment = new BannerFragment();

        getFragmentManager().beginTransaction().replace(R.id.tables_banner_layout, bannerFragment).commit();

        tableFragment = new TableFragment();

        // The presenter created in onResume calls into this fragment's views, so this commit must
        // run first; the framework runs pending transactions while the activity starts.
        getFragmentManager().beginTransaction().replace(R.id.tables_main_container, tableFragment).commit();

    }

    @Override
    protected void onDestroy() {

        try {
            // Closing releases the presenter's Realm instance; the IOException from the Closeable
            // signature is ignored.
            m_TablePresenter.close();
        } catch (IOException e) {

        }

        super.onDestroy();

    }

    @Override
    public void onHomePressed() {
        Intent intent = new Intent(this, HomeScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The new presenter opens its own Realm and sends the division list to the fragment before
        // any earlier presenter is closed, so a Realm reference stays open during the swap.
        TablesPresenter previousPresenter = m_TablePresenter;
        m_TablePresenter = new TablesPresenter(tableFragment);

        if (previousPresenter != null) {
            try {
                previousPresenter.close();
            } catch (IOException e) {

            }
        }

    }

    @Override
    public void newDivisionSelected(Division division) {
        // The presenter answers at once through the fragment's onDivisonTablesLoaded.
        m_TablePresenter.requestDivisionTable(division);
    }

    @Override
    public void onClubSelected(Club club) {
        m_TablePresenter.onClubClicked(club);
    }
}
