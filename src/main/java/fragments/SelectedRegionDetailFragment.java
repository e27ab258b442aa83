/*
 * Shows one region's details (localised name, cost, knowledge rating, assigned representative, and
 * its clubs by reputation) and hands user actions to the host activity through RegionListener.
 * onCreateView loads the region named by the "region_name" argument from a Realm instance held
 * from onCreate to onDestroy, fills the parts that do not change and wires the buttons. onResume
 * redraws the parts that depend on the assigned representative. Removing a representative writes
 * to the region in a transaction and then re-runs that redraw; assigning one and viewing players
 * go to the activity. Club rows call onViewMoreInfomation to open a club info dialog.
 */
package fragments;

import adapters.ViewClubsAdapter;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.picasso.Picasso;

import generators.StaffGenerator;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import model.Club;
import model.Region;
import model.Representative;

import processors.RegionProcessor;

import utilities.Utility;

import views.AttributeProgressBar;
import views.CustomRatingBar;
import views.FontBoldTextView;
import views.FontTextView;

public class SelectedRegionDetailFragment extends Fragment implements ViewClubsAdapter.ViewClubsListener {
    /**
     * Held from onCreate to onDestroy; the region and the club results read through it are only
     * usable while it stays open.
     */
    private Realm realm;
    private Unbinder unbinder;
    private RegionListener callback;
    /**
     * Loaded in onCreateView and read again by onResume and the remove button, which relies on the
     * view having been created first.
     */
    private Region region;

    @BindView(R.id.regiondetail_assignedreps_layout)
    RelativeLayout assignedRepLayout;

    @BindView(R.id.regiondetail_assignedrepname_text)
    TextView assingedRepName;

    @BindView(R.id.regiondetail_assignedrepability_progressbar)
    AttributeProgressBar assingedRepAbility;

    @BindView(R.id.regiondetail_assignedrepability_value)
    FontTextView assignedRepAbilityText;

    @BindView(R.id.headquarters_assignedreps_textview)
    TextView assignedRepTitle;

    @BindView(R.id.regiondetail_removerep_button)
    Button removeRepButton;

    @BindView(R.id.regiondetail_cost_textview)
    FontTextView regionCostText;

    @BindView(R.id.regiondetail_knowledgerating_ratingbar)
    CustomRatingBar regionKnowledge;

    @BindView(R.id.regiondetail_repbody_image)
    ImageView assingedRepBodyImage;

    @BindView(R.id.regiondetail_rephair_image)
    ImageView assingedRepHarImage;

    @BindView(R.id.regiondetail_repfeatures_image)
    ImageView assingedRepFeaturesImage;

    @BindView(R.id.regiondetail_title_textview)
    FontBoldTextView regionNameText;

    @BindView(R.id.regiondetail_viewplayers_button)
    Button viewPlayersButton;

    @BindView(R.id.regiondetail_clubs_listview)
    ListView clubList;

    @BindView(R.id.regiondetail_noscoutshired_text)
    FontTextView noScoutsHiredText;

    @BindView(R.id.regiondetail_assignscout_button)
    Button assignScoutButton;

    public interface RegionListener {
        void onViewPlayers(String regionName);
        void onAssignRep(Region region);
        void onAssignRepConfirmed(Region region, Representative rep);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement RegionListener, otherwise this cast throws
        // ClassCastException on attach.
        callback = (RegionListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selected_region_detail, container, false);
        // Binding has to happen before any bound field below is touched; the Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);

        final String regionName = getArguments().getString("region_name");
        this.region = realm.where(Region.class).equalTo("Name", regionName).findFirst();

        // The cost comes from RegionProcessor and is shown as currency followed by the
        // R.string.per_week suffix.
        int regionCost = RegionProcessor.calculateRegionMonthlyCost(realm, region);
        regionCostText.setText(Utility.getIntAsCurrency(regionCost, "", getString(R.string.per_week)));
        regionNameText.setText(RegionProcessor.regionToLocalisedString(getActivity().getApplicationContext(), regionName));

        viewPlayersButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        viewPlayersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onViewPlayers(regionName);
            }
        });

        removeRepButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        removeRepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the rep and resetting knowledge to 10 share one transaction, since
                // Realm objects can only be changed inside one.
                realm.beginTransaction();
                region.setAssignedRep(null);
                region.setKnowledge(10);
                realm.commitTransaction();
                // Re-running onResume redraws the rep area; with the rep now null, it hides the
                // rep layout and shows either the assign button or the no-scouts text.
                onResume();
            }
        });

        assignScoutButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        assignScoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onAssignRep(region);
            }
        });

        // Clubs list
        RealmResults<Club> clubsList = realm.where(Club.class).equalTo("Region.Name", regionName).findAllSorted("Reputation", Sort.DESCENDING);
        // The adapter receives this region's clubs sorted by Reputation, highest first, and this
        // fragment as the listener for its rows.
        ViewClubsAdapter viewClubsAdapter = new ViewClubsAdapter(realm, clubsList, getActivity().getApplicationContext(), this);
        clubList.setAdapter(viewClubsAdapter);

        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with getDefaultInstance in onCreate; once the instance is closed, the region
        // object can no longer be read.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view hierarchy is gone; a binding can only be unbound
        // once, so this pairs with the bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        Representative rep = region.getAssignedRep();

        // Set on every resume, so the knowledge reset to 10 by the remove button shows at once.
        regionKnowledge.setRating((int)region.getKnowledge());

        // With a rep assigned, the assign controls are hidden and the rep's name, ability and
        // three layered portrait images (body, features, hair) are shown.
        if (rep != null)
        {
            assignScoutButton.setVisibility(View.GONE);
            noScoutsHiredText.setVisibility(View.GONE);
            assignedRepLayout.setVisibility(View.VISIBLE);
            assingedRepName.setText(rep.getName());
            assingedRepAbility.setProgress(rep.getAbility());
            assignedRepAbilityText.setText(Utility.toString(rep.getAbility()));
            // Each image string is turned into a drawable by StaffGenerator and loaded into its
            // ImageView with Picasso.
            Picasso.with(getActivity().getApplicationContext()).load(StaffGenerator.getBodyDrawableFromStr(rep.getBodyImage())).into(assingedRepBodyImage);
            Picasso.with(getActivity().getApplicationContext()).load(StaffGenerator.getFeaturesDrawableFromStr(rep.getFeaturesImage())).into(assingedRepFeaturesImage);
            Picasso.with(getActivity().getApplicationContext()).load(StaffGenerator.getHairDrawableFromStr(rep.getHairImage())).into(assingedRepHarImage);
        }
        else
        {
            // Only hired representatives count here: with a size of 0, the assign button is gone
            // and the no-scouts text shows; with one or more, the reverse holds.
            RealmResults<Representative> scoutResults = realm.where(Representative.class).equalTo("Hired", true).findAll();

            assignedRepLayout.setVisibility(View.INVISIBLE);
            assignScoutButton.setVisibility(scoutResults.size() != 0 ? View.VISIBLE : View.GONE);
            noScoutsHiredText.setVisibility(scoutResults.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public  void onViewMoreInfomation(Club club)
    {
        // Opens the club info dialog on the activity's fragment manager under the tag
        // "clubdialog".
        ClubInfoDialogFragment.showClubInfoDialog(club, getActivity().getFragmentManager(), "clubdialog");
    }

}
