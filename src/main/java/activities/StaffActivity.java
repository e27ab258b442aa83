/*
 * Shows the staff pages in one container: the hired reps list, the available reps list for a job
 * advert, and the release page, switched through the StaffListener and ReleaseFragment callbacks.
 * Every onResume pops the top back stack entry and puts a fresh hired reps list in the container,
 * and the release and hire callbacks reuse onResume to get back to that list. A Realm instance
 * opened in onCreate and closed in onDestroy stores hires, with the rep's hired flag and wages set
 * in one transaction.
 */
package activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.sellatec.R;

import fragments.AvailableRepsFragment;
import fragments.BannerFragment;
import fragments.HiredRepFragment;
import fragments.ReleaseFragment;

import io.realm.Realm;

import model.Representative;

public class StaffActivity extends Activity implements StaffListener,ReleaseFragment.ReleaseListener,
BannerFragment.BannerListener
{
    private Realm realm;

    public StaffActivity()
    {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_staff);

        BannerFragment bannerFrag = new BannerFragment();
        getFragmentManager().beginTransaction().replace(R.id.staff_banner_layout, bannerFrag).commit();
        // Used by onStaffHired and closed in onDestroy.
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void onDestroy()
    {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onHomePressed()
    {
        Intent i = new Intent(this, HomeScreenActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onPostJobAdvert()
    {
        AvailableRepsFragment availableReps = new AvailableRepsFragment();
        // Pushed with an empty name so the pop in onResume, or Back, removes it.
        getFragmentManager().beginTransaction().replace(R.id.staff_main_container,availableReps).addToBackStack("").commit();
    }

    @Override
    public void onRelease(String repId)
    {
        // The release fragment gets the rep id under the "id" key.
        Bundle bundle = new Bundle();
        bundle.putString("id",repId);
        ReleaseFragment releaseFragment = new ReleaseFragment();
        releaseFragment.setArguments(bundle);
        // Temp tag to return to this fragment later..
        getFragmentManager().beginTransaction().replace(R.id.staff_main_container,releaseFragment,"Staff_Release").addToBackStack("").commit();

    }

    @Override
    public void onReleaseCancelled()
    {
        // Returning to the list goes through onResume, which pops the release entry and shows a
        // new hired reps list.
        onResume();
    }

    @Override
    public void onReleaseConfirmed()
    {
        onResume();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, including the first, when the back stack is empty and there is
        // nothing to pop.
        getFragmentManager().popBackStack();
        HiredRepFragment hiredRepFragment = new HiredRepFragment();
        // Not pushed on the back stack, so Back from the list leaves the activity.
        getFragmentManager().beginTransaction().replace(R.id.staff_main_container,hiredRepFragment).commit();
    }

    @Override
    public void onStaffHired(Representative rep, int wages)
    {
        // rep is a Realm object, so its fields change inside a write transaction.
        realm.beginTransaction();
        rep.setHired(true);
        rep.setWages(wages);
        realm.commitTransaction();

        // Return to hired reps
        getFragmentManager().popBackStack();
        onResume();
    }
}
