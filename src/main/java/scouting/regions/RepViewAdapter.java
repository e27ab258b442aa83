/*
 * Shows a list of scouts as RecyclerView rows: portrait layers, ability, weekly wages, current
 * region and one action button. What the button does depends on whether the scout is hired. Clicks
 * go to a RepActionListener, which releases or edits criteria for hired scouts and hires the rest.
 * The list is a plain ArrayList that callers replace through setReps. On each bind the regions
 * results are searched for the region, if any, that the row's scout is assigned to.
 */
package scouting.regions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import java.util.ArrayList;

import reps.PlayerImages;
import reps.RepActionListener;

import messages.MessageBuilder;

import text.TextFormatter;

import utilities.NumberFormatter;

import realm_models.Region;
import realm_models.Scout;

import views.AttributeProgressBar;
import views.FontBoldTextView;
import views.FontTextView;

public class RepViewAdapter extends RecyclerView.Adapter<RepViewAdapter.ViewHolder> {
    /**
     * Searched on every bind for the region whose AssignedRep is the row's scout.
     */
    private final RealmResults<Region> regions;
    private final RepActionListener listener;
    /**
     * Not final, unlike the other fields, so that setReps can swap in a new list.
     */
    private ArrayList<Scout> reps;
    private final Context context;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hiredrep_button) Button repActionButton;
        @BindView(R.id.hiredrep_ability_value) FontTextView abilityText;
        @BindView(R.id.hiredrep_repbody_image) ImageView bodyImage;
        @BindView(R.id.hiredrep_currentregion_text) FontTextView regionText;
        @BindView(R.id.hiredrep_rephair_image) ImageView hairImage;
        @BindView(R.id.hiredrep_ability_progressbar) AttributeProgressBar progressBar;
        @BindView(R.id.hiredrep_repfeatures_image) ImageView featuresImage;
        @BindView(R.id.hiredrep_wages_text) FontTextView wagesText;
        @BindView(R.id.hiredrep_name_text) FontBoldTextView nameText;
        @BindView(R.id.hiredrep_scoutcriteria_image) ImageView scoutCriteriaButton;

        ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }

    public RepViewAdapter(Context context, ArrayList<Scout> reps, RealmResults<Region> regions, RepActionListener listener) {
        this.context = context;
        this.regions = regions;
        this.listener = listener;

        this.reps = reps;
    }

    public void setReps(ArrayList<Scout> reps) {
        this.reps = reps;
        // notifyDataSetChanged rebinds every visible row, since no per-item change is computed.
        this.notifyDataSetChanged();
    }

    @Override public int getItemCount() { return reps.size(); }

    @Override public void onBindViewHolder(ViewHolder vh, int i) {
        Scout scout = reps.get(i);

        vh.repActionButton.setTypeface(MyApplication.Fonts.regular);

        // Wages are formatted with an empty prefix and the per_week string as suffix.
        vh.wagesText.setText(NumberFormatter.formatWithAffixes(scout.getWages(), "", context.getString(R.string.per_week)));

        // A recycled holder may have shown the other case before. Both branches therefore set the
        // button's click listener, background and text, plus the visibility of the region line and
        // criteria control.
        if(scout.isHired()) {
            // Release passes only the scout's id, while hire below passes the Scout and its wages.
            vh.repActionButton.setOnClickListener(v -> listener.releaseScout(scout.getId()));
            vh.scoutCriteriaButton.setOnClickListener(v -> {
                listener.editScoutCriteria(scout);
            });
            vh.repActionButton.setBackground(context.getResources().getDrawable(R.drawable.button_decline));
            vh.repActionButton.setText(R.string.release);

            vh.regionText.setVisibility(View.VISIBLE);
            vh.scoutCriteriaButton.setVisibility(View.VISIBLE);
        } else {
            vh.repActionButton.setOnClickListener(v -> {
                listener.hireScout(scout, scout.getWages());
            });
            vh.repActionButton.setBackground(context.getResources().getDrawable(R.drawable.button_confirm));
            vh.repActionButton.setText(R.string.hire);

            // GONE rather than INVISIBLE, so unhired rows take no space for the region line or the
            // criteria control.
            vh.regionText.setVisibility(View.GONE);
            vh.scoutCriteriaButton.setVisibility(View.GONE);
        }

        // Padding is reapplied after setBackground, because a new background drawable can replace
        // the button's padding.
        int padding = (int) context.getResources().getDimension(R.dimen.smallbutton_padding);
        vh.repActionButton.setPadding(padding, 0, padding, 0);

        vh.nameText.setText(scout.getName());

        // The same ability value drives both the bar and its numeric label.
        vh.progressBar.setProgress(scout.getAbility());
        vh.abilityText.setText(NumberFormatter.format(scout.getAbility()));

        // Body, features and hair are loaded as three separate images into their own ImageViews.
        Picasso.with(context).load(PlayerImages.bodyImageUrl(scout.getBodyImage())).into(vh.bodyImage);
        Picasso.with(context).load(PlayerImages.featuresImageUrl(scout.getFeaturesImage())).into(vh.featuresImage);
        Picasso.with(context).load(PlayerImages.hairImageUrl(scout.getHairImage())).into(vh.hairImage);

        // The lookup keys on AssignedRep.id against the scout's id. Only the first match is shown;
        // with no match the row reads as roaming in a different blue.
        RealmResults<Region> assignedRegions = regions.where().j("AssignedRep.id", scout.getId()).l();

        if(assignedRegions.size() != 0) {
            MessageBuilder.create(context, R.string.scout_assigned).put("region", TextFormatter.format(context, assignedRegions.get(0).getName())).into(vh.regionText);
            vh.regionText.setTextColor(context.getResources().getColor(R.color.new_blue));
        } else {
            vh.regionText.setText(R.string.scout_roaming);
            vh.regionText.setTextColor(context.getResources().getColor(R.color.roaming_blue));
        }
    }

    @Override public RepViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_hired_rep_info, viewGroup, false);

        return new ViewHolder(v);
    }
}
