/*
 * Shows purchasable upgrades in a two-page ViewPager, Real Estate and Vehicles, under a banner
 * fragment. onCreate loads Upgrade rows from Realm by Type and wraps each set in an
 * UpgradeViewAdapter stored in a static field. Only then does it attach the pager, whose pages are
 * static nested fragments that pick one of those adapters by the type string in their arguments. A
 * tapped row's Upgrade is handed back to the activity through setUpgrade. The Realm instance lives
 * from onCreate to onDestroy.
 */
package activities;

import adapters.UpgradeViewAdapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sellatec.MyApplication;
import com.sellatec.R;

import fragments.BannerFragment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import model.Agent;
import model.Upgrade;

import views.CustomTypefaceSpan;

public class UpgradesActivity extends FragmentActivity implements BannerFragment.BannerListener
{
    // Save adapters instead of recreating..
    private static UpgradeViewAdapter adapterProperty;
    /**
     * Static so the static UpgradeViewFragment, which holds no activity instance, can read them;
     * each onCreate replaces all three.
     */
    private static UpgradeViewAdapter adapterAccessories;
    private static UpgradeViewAdapter adapterVehicle;
    /**
     * Opened in onCreate, passed to each adapter, and closed in onDestroy.
     */
    private Realm realm;

    public UpgradesActivity() { super(); }

    private void setUpgrade(final Upgrade u,final UpgradeViewAdapter upgradeAdapter)
    {
    }

    /**
     * Static nested so the framework can recreate it with its no-argument constructor; its page
     * and type come only from arguments.
     */
    public static class UpgradeViewFragment extends Fragment
    {
        public static final String ARG_PAGE = "ARG_PAGE";
        public static final String ARG_UPGRADE_TYPE = "ARG_UPGRADE_TYPE";
        String mType;
        UpgradeViewAdapter selectedAdapter;

        /**
         * Stores the page number and type string in arguments, e.g. create(1, "Real Estate") for
         * the first pager page.
         */
        public static UpgradeViewFragment create(int pageNumber, String type)
        {
            Bundle args = new Bundle();
            args.putInt(ARG_PAGE, pageNumber);
            args.putString(ARG_UPGRADE_TYPE, type);

            UpgradeViewFragment fragment = new UpgradeViewFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            // A missing type gives null here, and the String switch in onCreateView would then
            // throw NullPointerException.
            mType = getArguments().getString(ARG_UPGRADE_TYPE);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
        {
            // Inflate the layout resource that'll be returned
            View rootView = inflater.inflate(R.layout.upgrade_view_fragment_page, container, false);

            // Now get the list for this page's upgrades
            ListView upgradesList = (ListView) rootView.findViewById(R.id.upgrades_list);

            // The type string maps to an index: Real Estate 0, Accessories 1, Vehicles 2; any
            // other string leaves -1, no case below matches and selectedAdapter stays unset.
            int status = -1;
            switch(mType)
            {
                case "Real Estate": status = 0; break;
                case "Accessories": status = 1; break;
                case "Vehicles": status = 2; break;
                default:break;
            }

            switch(status)
            {
                case 0:
                    selectedAdapter = adapterProperty;
                    break;
                case 1:
                    selectedAdapter = adapterAccessories;
                    break;
                case 2:
                    selectedAdapter = adapterVehicle;
                    break;
            }

            // Apply respective adapter and attach on click listener
            upgradesList.setAdapter(selectedAdapter);
            upgradesList.setOnItemClickListener(
                new AdapterView.OnItemClickListener()
                {
                    // position is the row index in selectedAdapter; the cast requires the host to
                    // be UpgradesActivity, whose private setUpgrade is reachable because this
                    // class is nested in it.
                    @Override
                    public void onItemClick(AdapterView<?> listview, View view, int position, long Id)
                    {
                        // First grab the selected upgrade
                        Upgrade selected = selectedAdapter.getSelectedUpgrade(position);
                        // Pass to containing activity for processing
                        ((UpgradesActivity)getActivity()).setUpgrade(selected,selectedAdapter);
                    }

                }
            );

            return rootView;
        }
    }

    /**
     * Inner rather than static so its constructor can use the activity's support fragment manager,
     * a separate manager from the platform one that holds the banner.
     */
    public class UpgradesFragmentPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * Only positions 0 and 1 get pages; getItem and getPageTitle return null for any other
         * position.
         */
        final int PAGE_COUNT = 2;
        public UpgradesFragmentPagerAdapter()
        {
            super(getSupportFragmentManager());
        }
        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position)
        {
            Fragment frag = null;
            switch(position)
            {
                case 0:
                    // Page numbers are one-based: position 0 becomes page 1.
                    frag = UpgradeViewFragment.create(position+1,"Real Estate");
                    break;
                case 1:
                    frag = UpgradeViewFragment.create(position+1, "Vehicles");
                    break;
                default:
                    break;
            }
            return frag;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Generate title based on item position
            String title = "";
            switch (position)
            {
                case 0:
                    title = "  " + getString(R.string.upgrade_property);
                    break;
                case 1:
                    title = "  " + getString(R.string.upgrade_vehicles);
                    break;
                default:
                    return null;
            }
            Spannable spanText = new SpannableString(title);
            spanText.setSpan(new StyleSpan(Typeface.BOLD), 0 , title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // getDimension returns pixels as a float, truncated to int for the absolute size.
            spanText.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.large_textsize)),0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new CustomTypefaceSpan("", MyApplication.Fonts.AMBLE_REGULAR), 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spanText.setSpan(new ForegroundColorSpan(getApplicationContext().getResources().getColor(R.color.primary_dark)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            return spanText;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_upgrades);

        BannerFragment bannerFrag = new BannerFragment();
        getFragmentManager().beginTransaction().replace(R.id.upgrade_banner_layout, bannerFrag).commit();

        realm = Realm.getDefaultInstance();

        // Create the adapters
        RealmResults<Upgrade> properties = realm.where(Upgrade.class).equalTo("Type", "Vehicles").findAll();
        // Each query filters Upgrade rows on the Type field; the variable properties holds the
        // Vehicles rows and vehicles holds the Real Estate rows.
        properties.sort("Cost", Sort.ASCENDING);
        // Each adapter gets the application context and the shared realm.
        adapterVehicle = new UpgradeViewAdapter(getApplicationContext(),properties,realm);

        RealmResults<Upgrade> accessories = realm.where(Upgrade.class).equalTo("Type", "Accessories").findAll();
        accessories.sort("Cost", Sort.ASCENDING);
        adapterAccessories = new UpgradeViewAdapter(getApplicationContext(),accessories,realm);

        RealmResults<Upgrade> vehicles = realm.where(Upgrade.class).equalTo("Type", "Real Estate").findAll();
        vehicles.sort("Cost", Sort.ASCENDING);
        adapterProperty = new UpgradeViewAdapter(getApplicationContext(),vehicles,realm);

        Agent agent = realm.where(Agent.class).findFirst();

        // Set up the ViewPager with the sections adapter.
        ViewPager mViewPager = (ViewPager) findViewById(R.id.upgrade_pager);
        // Created after all three adapters are assigned, since the pages read the static fields
        // when their views are built.
        UpgradesFragmentPagerAdapter pagerAdapter = new UpgradesFragmentPagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onDestroy()
    {
        // Closes the instance the adapters were given.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onHomePressed()
    {
        Intent i = new Intent(this, HomeScreenActivity.class);
        // CLEAR_TOP returns to an existing HomeScreenActivity in the task, finishing the
        // activities above it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
