/*
 * Shows one region's detail screen, looked up by the "region_name" argument: its weekly scouting
 * cost, knowledge rating, clubs ranked by reputation, and either the scout assigned to it or a way
 * to assign one. The Realm instance opened in onCreate backs every query and the managed region
 * object, and it stays open until onDestroy. Views bound in onCreateView are released in
 * onDestroyView. Assigning a scout and viewing players are handed to the host activity through
 * Callbacks; removal is different, writing to Realm here and then calling onResume again to redraw
 * the scout section.
 */
package scouting.regions;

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

import clubs.ClubInfoDialogFragment;

import clublist.ClubListAdapter;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.picasso.Picasso;

import formatting.NumberFormatter;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import realm_models.Club;
import realm_models.Region;
import realm_models.Scout;

import regionutils.RegionUtils;

import scouting.scouts.ScoutCriteriaDialogFragment;

import scoututils.ScoutImages;

import views.AttributeProgressBar;
import views.CustomRatingBar;
import views.FontBoldTextView;
import views.FontTextView;

/**
 * A fragment showing the details of a selected region: its knowledge rating, weekly cost,
 * clubs and the assigned scout if there is one.
 */

public class SelectedRegionDetailFragment extends Fragment implements ClubListAdapter.ClubClickListener {
    /**
     * Opened in onCreate and closed in onDestroy; region and the club results come from this
     * instance and are read through it.
     */
    private Realm realm;
    private Unbinder unbinder;
    private Callbacks listener;
    /**
     * Set in onCreateView and read by onResume, which the lifecycle always runs after
     * onCreateView.
     */
    private Region region;
    @BindView(R.id.regiondetail_assignedreps_layout)
    RelativeLayout assignedRepLayout;
    @BindView(R.id.regiondetail_assignedrepname_text)
    TextView assingedRepName;
    @BindView(R.id.regiondetail_assignedrepability_progressbar)
    AttributeProgressBar assingedRepAbility;
    @BindView(R.id.regiondetail_rephair_image)
    ImageView assingedRepHarImage;
    @BindView(R.id.regiondetail_repbody_image)
    ImageView assingedRepBodyImage;
    @BindView(R.id.regiondetail_repfeatures_image)
    ImageView assingedRepFeaturesImage;
    @BindView(R.id.regiondetail_removerep_image)
    ImageView removeRepImage;
    @BindView(R.id.regiondetail_cost_textview)
    FontTextView regionCostText;
    @BindView(R.id.regiondetail_title_textview)
    FontBoldTextView regionNameText;
    @BindView(R.id.regiondetail_clubs_listview)
    ListView clubList;
    @BindView(R.id.regiondetail_viewplayers_button)
    Button viewPlayersButton;
    @BindView(R.id.regiondetail_assignedrepability_value)
    FontTextView assignedRepAbilityText;
    @BindView(R.id.regiondetail_noscoutshired_text)
    FontTextView noScoutsHiredText;
    @BindView(R.id.headquarters_assignedreps_textview)
    TextView assignedRepTitle;
    @BindView(R.id.regiondetail_assignscout_button)
    Button assignScoutButton;
    @BindView(R.id.regiondetail_knowledgerating_ratingbar)
    CustomRatingBar regionKnowledge;
    @BindView(R.id.regiondetail_scoutcriteria_image)
    ImageView scoutCriteriaImage;

    public SelectedRegionDetailFragment() {
    }


    /**
     * Implemented by the host activity: onAttach casts the activity to this type, so any other
     * host throws ClassCastException.
     */
    public interface Callbacks {
        void viewPlayers(String regionName);

        void assignRep(Region region, Scout rep);

        void assignScout(Region region);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (Callbacks) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_selected_region_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // The argument must name an existing Region, because findFirst returns null when no Name
        // matches and the cost, title and onResume code all use the result.
        final String regionName = getArguments().getString("region_name");

        region = realm.where(Region.class).equalTo("Name", regionName).findFirst();

        regionCostText.setText(NumberFormatter.formatCost(RegionUtils.calculateCost(realm, region), "", getString(R.string.per_week)));
        regionNameText.setText(RegionUtils.getDisplayName(getActivity(), regionName));

        viewPlayersButton.setTypeface(MyApplication.Fonts.typeface);
        viewPlayersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.viewPlayers(regionName);
            }
        });


        removeRepImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Unassigning also resets knowledge to 10.0 in the same transaction, so both
               // changes commit together; onResume is then called by hand to redraw the scout
               // section with no rep.
               realm.beginTransaction();
                region.setAssignedRep(null);
                region.setKnowledge(10.0);
               realm.commitTransaction();
                onResume();
            }
        });

        assignScoutButton.setTypeface(MyApplication.Fonts.typeface);
        assignScoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.assignScout(region);
            }
        });


        // Clubs whose linked Region has this name, highest Reputation first; the adapter gets this
        // fragment as its click listener, so taps arrive at onClubClicked.
        RealmResults<Club> clubs = realm.where(Club.class).equalTo("Region.Name", regionName).findAllSorted("Reputation", Sort.DESCENDING);
        ClubListAdapter adapter = new ClubListAdapter(realm, clubs, getActivity(), this);
        clubList.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Pairs with getDefaultInstance in onCreate.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; they stay null until the next onCreateView binds them
        // again.
        unbinder.unbind();
    }


    @Override
    public void onDetach() {
        // Dropped so the fragment keeps no reference to an activity it is no longer attached to.
        listener = null;
        super.onDetach();
    }

    /**
     * Redraws the rating and scout section each time the fragment resumes and after a rep is
     * removed, reading the region's current assigned rep and knowledge.
     */
    @Override
    public void onResume() {
        super.onResume();

        final Scout rep = region.getAssignedRep();
        // Knowledge is truncated to an int for the rating bar, so 10.0 shows as 10 and 7.9 as 7.
        regionKnowledge.setRating((int) region.getKnowledge());

        if (rep != null) {
            assignScoutButton.setVisibility(View.GONE);
            noScoutsHiredText.setVisibility(View.GONE);
            assignedRepLayout.setVisibility(View.VISIBLE);

            assingedRepName.setText(rep.getName());
            assingedRepAbility.setProgress(rep.getAbility());
            assignedRepAbilityText.setText(NumberFormatter.formatAbility(rep.getAbility()));
            Picasso.with(getActivity()).load(ScoutImages.bodyImageFor(rep.getBodyImage())).into(assingedRepBodyImage);
            Picasso.with(getActivity()).load(ScoutImages.featuresImageFor(rep.getFeaturesImage())).into(assingedRepFeaturesImage);
            Picasso.with(getActivity()).load(ScoutImages.hairImageFor(rep.getHairImage())).into(assingedRepHarImage);

            scoutCriteriaImage.setVisibility(View.VISIBLE);
            // The listener captures this rep, so the dialog shows the scout assigned when this
            // resume ran.
            scoutCriteriaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ScoutCriteriaDialogFragment.showForScout(rep, getFragmentManager(), "scout_criteria");
                }
            });
        } else {
            // Only the count of hired scouts matters. With none, the assign button is hidden and
            // the no-scouts text is shown; with, say, three, it is the other way round. INVISIBLE
            // keeps the rep layout's space reserved, unlike GONE.
            RealmResults<Scout> hiredScouts = realm.where(Scout.class).equalTo("Hired", true).findAll();

            assignedRepLayout.setVisibility(View.INVISIBLE);
            assignScoutButton.setVisibility(hiredScouts.size() != 0 ? View.VISIBLE : View.GONE);
            noScoutsHiredText.setVisibility(hiredScouts.size() != 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClubClicked(Club club) {
        // Shows the dialog on the activity's fragment manager rather than this fragment's own.
        ClubInfoDialogFragment.showForClub(club, getActivity().getFragmentManager(), "clubdialog", true);
    }

}
