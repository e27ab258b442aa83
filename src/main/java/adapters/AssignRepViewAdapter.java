/*
 * Supplies list rows for choosing a representative to send to one region. Each row shows the
 * representative's stacked portrait, ability, current assignment and a success chance for that
 * region. Rows read live Realm results, and views are reused through a tag-stored holder whose
 * fields are bound by ButterKnife. Pressing a row's button hands the region and representative to
 * the RegionListener, which decides what confirming the assignment does.
 */
package adapters;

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
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import fragments.SelectedRegionDetailFragment;

import generators.StaffGenerator;

import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import model.Region;
import model.Representative;

import processors.StaffProcessor;

import utilities.Utility;

import views.AttributeProgressBar;
import views.FontBoldTextView;
import views.FontTextView;

public class AssignRepViewAdapter extends RealmBaseAdapter<Representative>  {

    /**
     * Receives the confirmed choice from every row's select button.
     */
    final private SelectedRegionDetailFragment.RegionListener callback;
    final private Context context;
    /**
     * The region every row is evaluated against, both for the success chance and for the click
     * callback.
     */
    final private Region selectedRegion;

    public AssignRepViewAdapter(Context context, RealmResults<Representative> _array, SelectedRegionDetailFragment.RegionListener el, Region chosenRegion) {
        super(context, _array);
        this.context = context;
        callback = el;
        selectedRegion = chosenRegion;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A default Realm instance is opened for each row bound, used by the region query and the
        // success calculation below, and closed just before returning; both reads need it open.
        Realm realm = Realm.getDefaultInstance();

        final Representative rep = adapterData.get(position);
        ViewHolder holder;

        // Create view if it's null
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.fragment_assign_rep_info, parent, false);

            // The holder's constructor binds all its view fields, so the holder is only created
            // when a fresh row is inflated and is fetched back from the tag for recycled rows.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new listener is set on every call because a recycled row would otherwise still report
        // the representative it showed before.
        holder.selectButton.setOnClickListener(new OnSelectRepresentativeClickListener(rep));
        holder.selectButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);

        holder.nameText.setText(rep.getName());

        // The portrait is drawn from three layered images; StaffGenerator turns each stored string
        // into a drawable before Picasso loads it into its layer.
        Picasso.with(context).load(StaffGenerator.getBodyDrawableFromStr(rep.getBodyImage())).into(holder.bodyImage);
        Picasso.with(context).load(StaffGenerator.getFeaturesDrawableFromStr(rep.getFeaturesImage())).into(holder.featuresImage);
        Picasso.with(context).load(StaffGenerator.getHairDrawableFromStr(rep.getHairImage())).into(holder.hairImage);

        // The same ability value drives both the bar and the text next to it.
        holder.progressBar.setProgress(rep.getAbility());
        holder.abilityValue.setText(Utility.toString(rep.getAbility()));

        // Finds regions whose assigned representative has this id; if several match, only the
        // first one's name is shown, and none means the roaming text.
        RealmResults<Region> regions = realm.where(Region.class).equalTo("AssignedRep.id", rep.getId()).findAll();
        if (regions.size() != 0) {
            Phrase.from(context, R.string.scout_assigned).put("region", regions.get(0).getName()).into(holder.currentRegionText);
        } else {
            holder.currentRegionText.setText(R.string.scout_roaming);
        }

        // The chance is computed for the selected region, not the region the representative
        // currently covers, and is then formatted by StaffProcessor for display.
        int successChance = StaffProcessor.calculateStaffSuccessChance(realm, selectedRegion, rep);

        Phrase.from(context, R.string.scout_success_chance).put("chance", StaffProcessor.successChanceToStr(successChance, context)).into(holder.successChanceText);

        // Closing here keeps each row's Realm instance from staying open as the list scrolls.
        realm.close();

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.assignrep_repbody_image) ImageView bodyImage;
        @BindView(R.id.assignrep_rephair_image) ImageView hairImage;
        @BindView(R.id.assignrep_repfeatures_image) ImageView featuresImage;
        @BindView(R.id.assignrep_name_text) FontBoldTextView nameText;
        @BindView(R.id.assignrep_ability_progressbar) AttributeProgressBar progressBar;
        @BindView(R.id.assignrep_ability_value) FontTextView abilityValue;
        @BindView(R.id.assignrep_currentregion_text) FontTextView currentRegionText;
        @BindView(R.id.assignrep_select_button) Button selectButton;
        @BindView(R.id.assignrep_successchance_text) FontTextView successChanceText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the row's representative so the click reports the one shown when this listener was
     * attached.
     */
    private class OnSelectRepresentativeClickListener implements View.OnClickListener {

        final Representative _rep;

        OnSelectRepresentativeClickListener(Representative rep) {
            _rep = rep;
        }

        @Override
        public void onClick(View v) {
            callback.onAssignRepConfirmed(selectedRegion, _rep);
        }
    }
}
