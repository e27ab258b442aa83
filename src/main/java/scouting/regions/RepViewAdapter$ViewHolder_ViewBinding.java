/*
 * Connects the ten view fields of RepViewAdapter.ViewHolder to the views of one scout row and
 * releases them in unbind. Lookups are required and checked against the expected class. A row
 * layout that lacks an id, or holds a different widget type there, fails while binding with the
 * field named in the message. No click listeners are installed here, because RepViewAdapter sets
 * them on every bind instead.
 */
package scouting.regions;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.AttributeProgressBar;
import views.FontBoldTextView;
import views.FontTextView;

public class RepViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RepViewAdapter.ViewHolder target;

    /**
     * Runs once per created ViewHolder, through ButterKnife.bind in its constructor.
     */
    public RepViewAdapter$ViewHolder_ViewBinding(RepViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.bodyImage = Utils.findRequiredViewAsType(source, R.id.hiredrep_repbody_image, "field 'bodyImage'", ImageView.class);
        target.hairImage = Utils.findRequiredViewAsType(source, R.id.hiredrep_rephair_image, "field 'hairImage'", ImageView.class);
        target.featuresImage = Utils.findRequiredViewAsType(source, R.id.hiredrep_repfeatures_image, "field 'featuresImage'", ImageView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.hiredrep_name_text, "field 'nameText'", FontBoldTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.hiredrep_ability_progressbar, "field 'progressBar'", AttributeProgressBar.class);
        target.abilityText = Utils.findRequiredViewAsType(source, R.id.hiredrep_ability_value, "field 'abilityText'", FontTextView.class);
        target.regionText = Utils.findRequiredViewAsType(source, R.id.hiredrep_currentregion_text, "field 'regionText'", FontTextView.class);
        target.wagesText = Utils.findRequiredViewAsType(source, R.id.hiredrep_wages_text, "field 'wagesText'", FontTextView.class);
        target.repActionButton = Utils.findRequiredViewAsType(source, R.id.hiredrep_button, "field 'repActionButton'", Button.class);
        // The criteria control is bound as an ImageView, and RepViewAdapter gives it a click
        // listener directly.
        target.scoutCriteriaButton = Utils.findRequiredViewAsType(source, R.id.hiredrep_scoutcriteria_image, "field 'scoutCriteriaButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        RepViewAdapter.ViewHolder target = this.target;
        // A repeated unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.bodyImage = null;
        target.hairImage = null;
        target.featuresImage = null;
        target.nameText = null;
        target.progressBar = null;
        target.abilityText = null;
        target.regionText = null;
        target.wagesText = null;
        target.repActionButton = null;
        target.scoutCriteriaButton = null;
    }
}
