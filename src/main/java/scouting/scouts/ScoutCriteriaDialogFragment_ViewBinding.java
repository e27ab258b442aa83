/*
 * Binds each view field of `ScoutCriteriaDialogFragment` to its view in the inflated layout and
 * clears those fields again on `unbind`. The constructor does all the lookups at once, and
 * `unbind` sets every bound field to null so the fragment does not hold the old views.
 */
package scouting.scouts;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.FontBoldTextView;
import views.FontTextView;

public class ScoutCriteriaDialogFragment_ViewBinding implements Unbinder {
  private ScoutCriteriaDialogFragment target;

  /**
   * Each lookup finds the view by id in `source` and casts it to the field's type. If a view is
   * missing, the lookup fails with an error message that names the field.
   */
  public ScoutCriteriaDialogFragment_ViewBinding(ScoutCriteriaDialogFragment target, View source) {
    this.target = target;

    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.scoutcriteria_cancel_button, "field 'cancelButton'", Button.class);
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.scoutcriteria_apply_button, "field 'applyButton'", Button.class);
    target.ageFilterEnabledCheckbox = Utils.findRequiredViewAsType(source, R.id.scoutcriteria_agefilterenabled_checkbox, "field 'ageFilterEnabledCheckbox'", CheckBox.class);
    target.ageFilterTitleText = Utils.findRequiredViewAsType(source, R.id.scoutcriteria_agefiltertitle_text, "field 'ageFilterTitleText'", FontTextView.class);
    target.ageFilterValueSpinner = Utils.findRequiredViewAsType(source, R.id.scoutcriteria_agefiltervalue_spinner, "field 'ageFilterValueSpinner'", Spinner.class);
    target.abilityFilterEnabledCheckbox = Utils.findRequiredViewAsType(source, R.id.scoutcriteria_abilityfilterenabled_checkbox, "field 'abilityFilterEnabledCheckbox'", CheckBox.class);
    target.abilityFilterTitleText = Utils.findRequiredViewAsType(source, R.id.scoutcriteria_abilityfiltertitle_text, "field 'abilityFilterTitleText'", FontTextView.class);
    target.abilityFilterValueSpinner = Utils.findRequiredViewAsType(source, R.id.scoutcriteria_abilityfiltervalue_spinner, "field 'abilityFilterValueSpinner'", Spinner.class);
    target.wagesFilterCheckbox = Utils.findRequiredViewAsType(source, R.id.scoutcriteria_wagesfilterenabled_checkbox, "field 'wagesFilterCheckbox'", CheckBox.class);
    target.wagesFilterTitleText = Utils.findRequiredViewAsType(source, R.id.scoutcriteria_wagesfiltertitle_text, "field 'wagesFilterTitleText'", FontTextView.class);
    target.wagesFilterValueSpinner = Utils.findRequiredViewAsType(source, R.id.scoutcriteria_wagesfiltervalue_spinner, "field 'wagesFilterValueSpinner'", Spinner.class);
    target.scoutNameText = Utils.findRequiredViewAsType(source, R.id.scoutcriteria_scoutname_text, "field 'scoutNameText'", FontBoldTextView.class);
  }

  @Override
  public void unbind() {
    ScoutCriteriaDialogFragment target = this.target;
    // A second call is refused, so the bindings can be cleared only once for each instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if something later in this method fails, a further call
    // still counts as already cleared.
    this.target = null;

    target.cancelButton = null;
    target.applyButton = null;
    target.ageFilterEnabledCheckbox = null;
    target.ageFilterTitleText = null;
    target.ageFilterValueSpinner = null;
    target.abilityFilterEnabledCheckbox = null;
    target.abilityFilterTitleText = null;
    target.abilityFilterValueSpinner = null;
    target.wagesFilterCheckbox = null;
    target.wagesFilterTitleText = null;
    target.wagesFilterValueSpinner = null;
    target.scoutNameText = null;
  }
}
