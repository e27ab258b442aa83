/*
 * Shows the hired representatives from a Realm query in a list that the user can re-sort by name,
 * ability or wages, and offers a button that asks the host activity to post a job advert. A Realm
 * instance is opened in onCreate and closed in onDestroy. It serves the queries that onResume
 * reruns each time, building a fresh adapter, swapping in a message when nobody is hired, and
 * disabling the advert button once the headquarters limit is reached. The host activity must
 * implement StaffListener; it receives the advert clicks and is also handed to the list adapter.
 */
package fragments;

import activities.StaffListener;

import adapters.RepViewAdapter;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.MyApplication;
import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import model.GameState;
import model.Region;
import model.Representative;

import processors.GameStateProcessor;

import views.FontTextView;

public class HiredRepFragment extends Fragment {

  /**
   * Per-column direction toggles, reset in onCreateView and not in onResume, so the alternation
   * carries on across pauses and resumes.
   */
  private boolean nameSorted;
  private boolean abilitySorted;
  private boolean wageSorted;
  private boolean ageSorted;

  @BindView(R.id.replist_namesort_text) FontTextView nameSortText;
  @BindView(R.id.replist_abilitysort_text) FontTextView abilitySortText;
  @BindView(R.id.replist_wagessort_text) FontTextView wagesSortText;
  @BindView(R.id.replist_hired_listview) ListView repList;
  @BindView(R.id.replist_list_layout) RelativeLayout listLayout;

  private String currentSort = "";

  RepViewAdapter adapter;

  /**
   * Replaced by a fresh, unsorted query on every onResume and by the sorted results in
   * sortResults.
   */
  RealmResults<Representative> representativeResults;
  RealmResults<Region> regionRealmResults;

  private Realm realm;

  private Button postAdvertButton;

  /**
   * Captured from the button as inflated, so onResume can restore them after the upgrade-required
   * state has replaced them.
   */
  private CharSequence advertButtonText;
  private ColorStateList advertButtonColors;

  private StaffListener callback;

  private Unbinder unbinder;

  /**
   * Re-sorts the current results by the given field and hands them to the adapter. overRide adds
   * an extra flip, which reverses the direction this call would otherwise use. A key matching no
   * case sorts nothing but still refreshes the adapter with the unchanged results.
   */
  private void sortResults(String sortBy, boolean overRide) {

    switch (sortBy) {

      case "Name":
        if (overRide) {
          nameSorted = !nameSorted;
        }
        // Sorts by the flag's current value and then flips it: with the flag false, the first
        // click sorts names ascending, the second descending, and so on.
        representativeResults =
            representativeResults.sort("Name", nameSorted ? Sort.DESCENDING : Sort.ASCENDING);
        nameSorted = nameSorted ? false : true;
        currentSort = "Name";
        break;


      case "Ability":
        if (overRide) {
          abilitySorted = !abilitySorted;
        }
        // the ability flag flips before sorting, so the first click sorts descending
        abilitySorted = abilitySorted ? false : true;
        currentSort = "Ability";
        representativeResults =
            representativeResults.sort("Ability", abilitySorted ? Sort.DESCENDING : Sort.ASCENDING);
        break;

      case "Wages":
        if (overRide) {
          wageSorted = !wageSorted;
        }
        // Same pattern as Name: sort by the current flag, then flip it, so wages start ascending.
        representativeResults =
            representativeResults.sort("Wages", wageSorted ? Sort.DESCENDING : Sort.ASCENDING);
        wageSorted = wageSorted ? false : true;
        currentSort = "Wages";

        break;
    }
    // Runs after every branch, so the adapter gets the latest results even when no case matched.
    adapter.updateData(representativeResults);

    return;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Throws ClassCastException if the host activity does not implement StaffListener.
    callback = (StaffListener) activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Kept for the fragment's whole life, because the queries in onResume and the results held by
    // the adapter need it open until onDestroy closes it.
    realm = Realm.getDefaultInstance();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // Inflate the layout for this fragment
    View v = inflater.inflate(R.layout.fragment_hired_reps, container, false);

    unbinder = ButterKnife.bind(this, v);

    // Looked up directly rather than through the binding. Its inflated text and colors are saved
    // before onResume can change them.
    postAdvertButton = (Button) v.findViewById(R.id.replist_advertise_button);
    postAdvertButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
    advertButtonText = postAdvertButton.getText();
    advertButtonColors = postAdvertButton.getTextColors();
    postAdvertButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        callback.onPostJobAdvert();
      }
    });

    // Sort directions start over each time the view is created.
    nameSorted = false;
    abilitySorted = false;
    ageSorted = false;


    abilitySortText.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        sortResults("Ability", false);

      }
    });

    wagesSortText.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        sortResults("Wages", false);

      }
    });

    nameSortText.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        sortResults("Name", false);

      }
    });

    return v;
  }

  @Override
  public void onDestroy() {

    realm.close();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {

    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onDetach() {

    super.onDetach();

    callback = null;
  }


  @Override
  public void onResume() {
    super.onResume();

    // Expects a GameState object to exist; findFirst returns null when there is none, and its
    // headquarters rating is read below.
    GameState gameState = realm.where(GameState.class).findFirst();

    representativeResults =
        realm.where(Representative.class).equalTo("Hired", Boolean.valueOf(true)).findAll();

    regionRealmResults = realm.where(Region.class).findAll();


    // A new adapter is built on each resume from the freshly queried results, so any sort chosen
    // before the pause is not reapplied.
    adapter = new RepViewAdapter(getActivity().getApplicationContext(), representativeResults,
        regionRealmResults, callback);

    int currentReps = representativeResults.size();
    int maxReps = GameStateProcessor.getRepsForLevel(gameState.getHeadquartersRating());

    // With no hired reps, the list is swapped out for a centred message. If reps appear later, the
    // detached ListView (parent null) is put back by the next branch.
    if (representativeResults.size() == 0) {
      FontTextView noScoutsText = new FontTextView(getActivity());
      noScoutsText.setLayoutParams(
          new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      noScoutsText.setGravity(Gravity.CENTER);
      noScoutsText.setText(R.string.no_scouts_hired);
      noScoutsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimension(R.dimen.large_textsize));

      listLayout.removeAllViews();
      listLayout.addView(noScoutsText);
    } else if (repList.getParent() == null) {
      listLayout.removeAllViews();
      listLayout.addView(repList);
    }

    // Exact equality against the HQ limit: with a limit of 3 and 3 hired, the button is disabled
    // and shows the upgrade text; with 2 hired, the saved text and colors come back.
    if (currentReps == maxReps) {

      postAdvertButton.setText(R.string.hq_upgrade_required);
      postAdvertButton.setEnabled(false);
      postAdvertButton.setTextColor(getResources().getColor(R.color.disabled_text));

    } else {
      postAdvertButton.setText(advertButtonText);
      postAdvertButton.setEnabled(true);
      postAdvertButton.setTextColor(advertButtonColors);
    }



    // Set even while the list is detached, so it is ready when the list is added back.
    repList.setAdapter(adapter);
  }

}
