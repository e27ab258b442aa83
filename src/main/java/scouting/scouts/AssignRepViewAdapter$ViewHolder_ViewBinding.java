/*
 * Attaches and detaches the view fields of one row holder in the rep-assignment list. The
 * constructor resolves each of the nine fields by id and type within the row's root view. Unbind
 * sets all nine back to null and refuses a second call.
 */
package scouting.scouts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.AttributeProgressBar;
import views.FontBoldTextView;
import views.FontTextView;

public class AssignRepViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; its value decides whether unbind may proceed.
   */
  private AssignRepViewAdapter.ViewHolder target;

  public AssignRepViewAdapter$ViewHolder_ViewBinding(AssignRepViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is relative to the row view passed in, so these ids only need to be unique
    // within one row layout.
    target.bodyImage = Utils.findRequiredViewAsType(source, R.id.assignrep_repbody_image, "field 'bodyImage'", ImageView.class);
    target.hairImage = Utils.findRequiredViewAsType(source, R.id.assignrep_rephair_image, "field 'hairImage'", ImageView.class);
    target.featuresImage = Utils.findRequiredViewAsType(source, R.id.assignrep_repfeatures_image, "field 'featuresImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.assignrep_name_text, "field 'nameText'", FontBoldTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.assignrep_ability_progressbar, "field 'progressBar'", AttributeProgressBar.class);
    target.abilityValue = Utils.findRequiredViewAsType(source, R.id.assignrep_ability_value, "field 'abilityValue'", FontTextView.class);
    target.currentRegionText = Utils.findRequiredViewAsType(source, R.id.assignrep_currentregion_text, "field 'currentRegionText'", FontTextView.class);
    target.selectButton = Utils.findRequiredViewAsType(source, R.id.assignrep_select_button, "field 'selectButton'", Button.class);
    target.successChanceText = Utils.findRequiredViewAsType(source, R.id.assignrep_successchance_text, "field 'successChanceText'", FontTextView.class);
  }

  @Override
  public void unbind() {
    AssignRepViewAdapter.ViewHolder target = this.target;
    // Rejects clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyImage = null;
    target.hairImage = null;
    target.featuresImage = null;
    target.nameText = null;
    target.progressBar = null;
    target.abilityValue = null;
    target.currentRegionText = null;
    target.selectButton = null;
    target.successChanceText = null;
  }
}
