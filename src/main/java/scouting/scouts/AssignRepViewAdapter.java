/*
 * Builds one list row per candidate scout for assignment to a fixed region. Each row shows the
 * scout's portrait and ability, the region the scout currently covers or a roaming label, and the
 * chance of a successful report in this region. Rows are recycled through a ViewHolder stored as
 * the row's tag. Each getView opens its own Realm instance for the region lookup and the chance
 * calculation and closes it before returning. Pressing a row's select button hands the region and
 * that row's scout to the Callbacks listener, which does the actual assignment.
 */
package scouting.scouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.picasso.Picasso;

import formatting.NumberFormatter;

import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import phrasing.MessageBuilder;

import realm_models.Region;
import realm_models.Scout;

import regionutils.RegionUtils;

import scouting.regions.SelectedRegionDetailFragment;

import scoututils.ScoutChance;
import scoututils.ScoutImages;

import views.AttributeProgressBar;
import views.FontBoldTextView;
import views.FontTextView;

/**
 * Adapter listing the scouts that can be assigned to a region.
 * Views are <code>fragment_assign_rep_info</code>
 */

public class AssignRepViewAdapter extends RealmBaseAdapter<Scout> {

    private final Context context;
    private final SelectedRegionDetailFragment.Callbacks listener;
    /**
     * The target region; every row uses it for both the success chance and the select callback.
     */
    private final Region region;

    public AssignRepViewAdapter(Context context, RealmResults<Scout> scouts, SelectedRegionDetailFragment.Callbacks listener, Region region) {
        super(context, scouts);

        this.context = context;
        this.listener = listener;
        this.region = region;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh instance for each row, closed before the method returns.
        Realm realm = Realm.getDefaultInstance();
        final Scout scout = adapterData.get(position);

        final ViewHolder holder;

        // Inflate and bind only for a new row; a recycled row already carries its holder in the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_assign_rep_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every call because a recycled row may have shown a different scout, and its old
        // listener would assign that scout.
        holder.selectButton.setOnClickListener(new SelectRepListener(scout));
        holder.selectButton.setTypeface(MyApplication.Fonts.typeface);

        holder.nameText.setText(scout.getName());

        Picasso.with(context).load(ScoutImages.bodyImageFor(scout.getBodyImage())).into(holder.bodyImage);
        Picasso.with(context).load(ScoutImages.featuresImageFor(scout.getFeaturesImage())).into(holder.featuresImage);
        Picasso.with(context).load(ScoutImages.hairImageFor(scout.getHairImage())).into(holder.hairImage);

        holder.progressBar.setProgress(scout.getAbility());
        holder.abilityValue.setText(NumberFormatter.formatAbility(scout.getAbility()));

        // Finds regions whose assigned rep is this scout; if several match, only the first is
        // named.
        RealmResults<Region> assignedRegions = realm.where(Region.class).equalTo("AssignedRep.id", scout.getId()).findAll();
        if (assignedRegions.size() != 0) {
            MessageBuilder.from(context, R.string.scout_assigned).put("region", RegionUtils.getDisplayName(context, assignedRegions.get(0).getName())).into(holder.currentRegionText);
            holder.currentRegionText.setTextColor(context.getResources().getColor(R.color.new_blue));
        } else {
            holder.currentRegionText.setText(R.string.scout_roaming);
            holder.currentRegionText.setTextColor(context.getResources().getColor(R.color.roaming_blue));
        }

        // Computed against the adapter's region, not the scout's current one, so the same scout
        // can show different chances in different regions' lists.
        int scoutReportChance = ScoutChance.calculateSuccessChance(realm, region, scout);

        MessageBuilder.from(context, R.string.scout_success_chance).put("chance", ScoutChance.formatSuccessChance(scoutReportChance, context)).into(holder.successChanceText);
        realm.close();

        return convertView;
    }

    /**
     * Holds one row's views so recycled rows skip repeated lookups.
     */
    static class ViewHolder {
        @BindView(R.id.assignrep_repbody_image)
        ImageView bodyImage;
        @BindView(R.id.assignrep_rephair_image)
        ImageView hairImage;
        @BindView(R.id.assignrep_repfeatures_image)
        ImageView featuresImage;
        @BindView(R.id.assignrep_name_text)
        FontBoldTextView nameText;
        @BindView(R.id.assignrep_ability_progressbar)
        AttributeProgressBar progressBar;
        @BindView(R.id.assignrep_ability_value)
        FontTextView abilityValue;
        @BindView(R.id.assignrep_currentregion_text)
        FontTextView currentRegionText;
        @BindView(R.id.assignrep_select_button)
        Button selectButton;
        @BindView(R.id.assignrep_successchance_text)
        FontTextView successChanceText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //when scout is clicked to be assigned to a region
    private class SelectRepListener implements View.OnClickListener {
        /**
         * Fixed when the row is bound; each bind creates a new listener for that row's scout.
         */
        final Scout rep;

        SelectRepListener(Scout rep) {
            this.rep = rep;
        }

        @Override
        public void onClick(View v) {
            listener.assignRep(region, rep);
        }
    }

}
