/*
 * Shows staff representatives from a Realm result set in a list, each row with name, ability,
 * weekly wage, a face from three image layers, and a button whose role depends on whether the rep
 * is hired. Hired reps get a release button and a visible line naming their assigned region or
 * saying they roam; other reps get a hire button that passes the rep and wage to the staff
 * listener, and the region line is hidden. The region comes from filtering the region results
 * given to the constructor by the rep's ID.
 */
package adapters;

import activities.StaffListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import generators.StaffGenerator;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import model.Region;
import model.Representative;

import utilities.Utility;

import views.AttributeProgressBar;
import views.FontBoldTextView;
import views.FontTextView;

public class RepViewAdapter extends RealmBaseAdapter<Representative> {

    private final Context context;
    private final StaffListener callback;
    /**
     * Searched on every row to find the region this rep is assigned to.
     */
    private final RealmResults<Region> regions;

    public RepViewAdapter(Context context, RealmResults<Representative> realmResults, RealmResults<Region> regions,
                          StaffListener staffListener) {
        super(context, realmResults);
        this.context = context;
        this.regions = regions;
        this.callback = staffListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Representative rep = adapterData.get(position);

        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.fragment_hired_rep_info, parent, false);

        }

        // There is no view holder, so every child view is looked up again on each call, recycled
        // rows included.
        FontBoldTextView nameText = (FontBoldTextView) convertView.findViewById(R.id.hiredrep_name_text);
        ImageView bodyImage = (ImageView) convertView.findViewById(R.id.hiredrep_repbody_image);
        ImageView featuresImage = (ImageView) convertView.findViewById(R.id.hiredrep_repfeatures_image);
        ImageView hairImage = (ImageView) convertView.findViewById(R.id.hiredrep_rephair_image);
        AttributeProgressBar abilityBar = (AttributeProgressBar) convertView.findViewById(R.id.hiredrep_ability_progressbar);
        TextView abilityText = (TextView) convertView.findViewById(R.id.hiredrep_ability_value);
        FontTextView regionText = (FontTextView) convertView.findViewById(R.id.hiredrep_currentregion_text);
        TextView wages = (TextView) convertView.findViewById(R.id.hiredrep_wages_text);
        Button releaseRepButton = (Button) convertView.findViewById(R.id.hiredrep_button);
        releaseRepButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        
        wages.setText(Utility.getIntAsCurrency(rep.getWages(), "", context.getString(R.string.per_week)));

        // Each branch sets its own listener, background, label and region visibility, since a
        // recycled row may have shown a rep in the other state.
        if (rep.isHired()) {
            releaseRepButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onRelease(rep.getId());
                }
            });

            releaseRepButton.setBackground(parent.getContext().getResources().getDrawable(R.drawable.button_decline));
            releaseRepButton.setText(R.string.release);
            regionText.setVisibility(View.VISIBLE);
        }
        else {
            releaseRepButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onStaffHired(rep, rep.getWages());
                }
            });

            releaseRepButton.setBackground(parent.getContext().getResources().getDrawable(R.drawable.button_confirm));
            releaseRepButton.setText(R.string.hire);
            regionText.setVisibility(View.GONE);
        }

        // Padding is reapplied after the background change, because setting a background drawable
        // can replace the view's padding with the drawable's own.
        int padding = (int) parent.getContext().getResources().getDimension(R.dimen.smallbutton_padding);
        releaseRepButton.setPadding(padding, 0, padding, 0);

        nameText.setText(rep.getName());
        abilityBar.setProgress(rep.getAbility());
        abilityText.setText(Utility.toString(rep.getAbility()));

        Picasso.with(context).load(StaffGenerator.getBodyDrawableFromStr(rep.getBodyImage())).into(bodyImage);
        Picasso.with(context).load(StaffGenerator.getFeaturesDrawableFromStr(rep.getFeaturesImage())).into(featuresImage);
        Picasso.with(context).load(StaffGenerator.getHairDrawableFromStr(rep.getHairImage())).into(hairImage);

        // Matches regions whose assigned rep has this rep's ID; if several match, only the first
        // one's name is shown.
        RealmResults<Region> regionsForRep = regions.where().equalTo("AssignedRep.id", rep.getId()).findAll();

        if (regionsForRep.size() != 0) {
            Phrase.from(context, R.string.scout_assigned).put("region", regionsForRep.get(0).getName()).into(regionText);
        }
        else {
            // Text is set even for reps without a region, though for reps not hired the line is
            // hidden above.
            regionText.setText(R.string.scout_roaming);
        }

        return convertView;
    }
}
