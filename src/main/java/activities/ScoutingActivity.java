/*
 * Hosts the scouting screens in one content container, swapping fragments as they call back
 * through the listener interfaces it implements: region list, region detail, rep assignment,
 * players, negotiations, hired and available reps, and release. Most swaps are pushed on the
 * fragment back stack under names such as "reps" or "players", so Back walks the same path in
 * reverse. One Realm instance is opened in onCreate and closed in onDestroy, and every write here
 * (rep assignment, hiring) runs inside a begin/commit transaction on it. The detailFragment and
 * playersFragment fields keep the last detail and players pages so later callbacks can show them
 * again.
 */
package activities;

import adapters.PlayerViewAdapter;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.sellatec.R;

import fragments.AssignRepsFragment;
import fragments.AvailableRepsFragment;
import fragments.BannerFragment;
import fragments.HiredRepFragment;
import fragments.PlayerNegotiationFragment;
import fragments.RegionListFragment;
import fragments.ReleaseFragment;
import fragments.SelectedRegionDetailFragment;
import fragments.ViewPlayersFragment;

import io.realm.Realm;

import model.Region;
import model.Representative;

public class ScoutingActivity extends Activity implements StaffListener, ReleaseFragment.ReleaseListener,
RegionListFragment.RegionSelectionListener, SelectedRegionDetailFragment.RegionListener,
PlayerNegotiationFragment.NegotiationListener, PlayerViewAdapter.AvailablePlayerListener,
BannerFragment.BannerListener
{
    /**
     * Opened in onCreate and closed in onDestroy; callbacks that use it must run between the two.
     */
    private Realm realm;
    /**
     * Set by onViewPlayers and shown again by onOfferMade when an offer is not submitted, so
     * onViewPlayers must have run first.
     */
    private ViewPlayersFragment playersFragment;
    /**
     * Set by newRegionSelected and shown again by onAssignRepConfirmed once an assignment
     * finishes.
     */
    private SelectedRegionDetailFragment detailFragment;

    public ScoutingActivity()
    {
        super();
    }

    @Override
    public void newRegionSelected(String name)
    {
        // An empty name is ignored, leaving the current fragment in place.
        if (name.length() > 0)
        {
            // Spawn new region fragment
            detailFragment = new SelectedRegionDetailFragment();
            // The detail fragment gets its region under the "region_name" key.
            Bundle bundle = new Bundle();
            bundle.putString("region_name", name);
            detailFragment.setArguments(bundle);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // The order is enter, exit, pop enter, pop exit, so Back plays the reverse slide.
            transaction.setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right, R.animator.slide_in_right, R.animator.slide_out_left);
            // Pushed as "regiondetail" so Back returns to the region list.
            transaction.replace(R.id.scouting_contents_container, detailFragment).addToBackStack("regiondetail").commit();
        }
    }

    @Override
    public void onAssignRep(Region r)
    {
        Bundle bundle = new Bundle();
        bundle.putString("region_name", r.getName());
        AssignRepsFragment arf = new AssignRepsFragment();
        arf.setArguments(bundle);
        // Pushed as "reps"; onAssignRepConfirmed pops back through this name.
        getFragmentManager().beginTransaction().replace(R.id.scouting_contents_container, arf).addToBackStack("reps").commit();
    }

    // Called from associated fragment
    @Override
    public void onAssignRepConfirmed(Region r, Representative rep)
    {
        // First check whether this rep has been assigned to another region
        Region alreadyAssigned = realm.where(Region.class).equalTo("AssignedRep.id", rep.getId()).findFirst();

        // The lookup above runs before the write so the region still holding rep is found by
        // AssignedRep.id. Inside the transaction the target region takes the rep and its knowledge
        // becomes the rep's ability: a rep with ability 7.5 moved from region A to B leaves B at
        // 7.5 and A with no rep and knowledge 10.0.
        realm.beginTransaction();
        r.setAssignedRep(rep);
        r.setKnowledge(rep.getAbility());

        // If this rep was assigned to another region, remove from there and reset its knowledge
        if (alreadyAssigned != null && !alreadyAssigned.getName().equals(r.getName()))
        {
            // The name check skips this when the rep is re-assigned to the region it already
            // holds, since clearing it would undo the new assignment.
            alreadyAssigned.setAssignedRep(null);
            alreadyAssigned.setKnowledge(10.0);
        }

        // Both regions' changes are written in one commit.
        realm.commitTransaction();

        // The "reps" entry and everything above it are popped.
        getFragmentManager().popBackStack("reps", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The stored detailFragment is shown again with no new back stack entry, so the top entry
        // is now "regiondetail".
        getFragmentManager().beginTransaction().replace(R.id.scouting_contents_container, detailFragment).commit();
    }

    @Override
    public void onBackPressed()
    {
        // LAUNCHED_BY_PLAYER comes from the starting intent's extras; with no extras or no key it
        // stays false.
        Bundle b = getIntent().getExtras();
        boolean launchedByPlayer = false;

        if (b != null)
        {
            if (b.containsKey("LAUNCHED_BY_PLAYER"))
            {
                launchedByPlayer = b.getBoolean("LAUNCHED_BY_PLAYER", false);
            }
        }

        // Only when opened from the player screen with no fragment entries left does Back go home
        // and finish; otherwise the default pops a fragment entry or closes the activity.
        if (launchedByPlayer && getFragmentManager().getBackStackEntryCount() == 0)
        {
            // Return to the home screen
            startActivity(new Intent(this, HomeScreenActivity.class));
            finish();
        }
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scouting);
        realm = Realm.getDefaultInstance();

        // Spawn region list fragment
        RegionListFragment regionList = new RegionListFragment();
        // The region list is the base page and is not on the back stack, so Back from it leaves
        // the activity, or goes home as onBackPressed decides.
        getFragmentManager().beginTransaction().replace(R.id.scouting_contents_container, regionList).commit();

        BannerFragment bannerFrag = new BannerFragment();
        // The banner has its own container and stays while the content container changes.
        getFragmentManager().beginTransaction().replace(R.id.scouting_banner_layout, bannerFrag).commit();
    }

    @Override
    protected void onDestroy()
    {
        // Closes the instance opened in onCreate.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onHomePressed()
    {
        Intent i = new Intent(this, HomeScreenActivity.class);
        // CLEAR_TOP finishes any activities above an existing HomeScreenActivity in the task and
        // brings it forward.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onOfferMade(String id, boolean isSubmitted)
    {
        // isSubmitted decides between leaving for the player screen and going back to the players
        // list.
        if (isSubmitted)
        {
            // Return to player page
            Intent i = new Intent(this, PlayerActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // PlayerActivity gets the player id and a flag telling it scouting started it.
            i.putExtra("playerid", id);
            i.putExtra("LAUNCHED_BY_SCOUTING", true);
            startActivity(i);
        }
        else
        {
            // Return to playersfragment
            getFragmentManager().popBackStack();
            // Pops the negotiation entry, then shows the stored playersFragment again without a
            // new back stack entry.
            getFragmentManager().beginTransaction().replace(R.id.scouting_contents_container, playersFragment).commit();
        }
    }

    @Override
    public void onPostJobAdvert()
    {
        AvailableRepsFragment availableReps = new AvailableRepsFragment();
        // Pushed with an empty back stack name so Back returns to the previous page.
        getFragmentManager().beginTransaction().replace(R.id.scouting_contents_container, availableReps).addToBackStack("").commit();
    }

    @Override
    public void onRelease(String repId)
    {
        // The release fragment gets the rep id under the "id" key; the transaction is pushed as
        // "release".
        Bundle bundle = new Bundle();
        bundle.putString("id", repId);
        ReleaseFragment releaseFragment = new ReleaseFragment();
        releaseFragment.setArguments(bundle);
        // Temp tag to return to this fragment later..
        getFragmentManager().beginTransaction().replace(R.id.scouting_contents_container, releaseFragment,"Staff_Release").addToBackStack("release").commit();
    }

    @Override
    public void onReleaseCancelled()
    {
        // Pops the release entry, then onViewScouts queues a second pop before pushing the hired
        // reps list as "hiredreps".
        getFragmentManager().popBackStack();
        onViewScouts();
    }

    @Override
    public void onReleaseConfirmed()
    {
        // Same steps as cancelling; no release data is written here.
        getFragmentManager().popBackStack();
        onViewScouts();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStaffHired(Representative rep, int wages)
    {
        // rep is a Realm object, so its hired flag and wages are changed inside a write
        // transaction.
        realm.beginTransaction();
        rep.setHired(true);
        rep.setWages(wages);
        realm.commitTransaction();

        // Return to hired reps
        getFragmentManager().popBackStack();
        onResume();
    }

    @Override
    public void onStartNegotiations(String id)
    {
        Bundle bundle = new Bundle();
        bundle.putString("playerid", id);
        PlayerNegotiationFragment negotiationFragment = new PlayerNegotiationFragment();
        negotiationFragment.setArguments(bundle);
        // Pushed as "negotiations"; onOfferMade pops it when the offer is not submitted.
        getFragmentManager().beginTransaction().replace(R.id.scouting_contents_container, negotiationFragment).addToBackStack("negotiations").commit();
    }

    @Override
    public void onViewPlayers(String regionName)
    {
        // Kept in playersFragment so onOfferMade can show this list again.
        playersFragment = new ViewPlayersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("region_name", regionName);
        playersFragment.setArguments(bundle);
        getFragmentManager().beginTransaction().replace(R.id.scouting_contents_container, playersFragment).addToBackStack("players").commit();
    }

    @Override
    public void onViewScouts()
    {
        // The pop removes the current top entry first, so the hired reps list takes its place
        // rather than stacking on it.
        getFragmentManager().popBackStack();
        HiredRepFragment hiredRepFragment = new HiredRepFragment();
        getFragmentManager().beginTransaction().replace(R.id.scouting_contents_container, hiredRepFragment).addToBackStack("hiredreps").commit();
    }
}
