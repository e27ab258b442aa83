/*
 * Fills every view field of an AssignRepViewAdapter row holder by looking up its layout id in the
 * source, and clears those fields again on unbind. The constructor does all lookups at once, so
 * the holder is usable as soon as it returns. unbind nulls each field and drops the stored holder,
 * so it can succeed only once per binding; a second call throws.
 */
package adapters;

import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.AttributeProgressBar;
import views.FontBoldTextView;
import views.FontTextView;

public class AssignRepViewAdapter$ViewHolder_ViewBinding<T extends AssignRepViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and typed: if an id is missing from the source, or its view is not of
   * the stated class, the finder fails at bind time, and the quoted field name in each call
   * identifies which binding broke.
   */
  public AssignRepViewAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bodyImage = finder.findRequiredViewAsType(source, R.id.assignrep_repbody_image, "field 'bodyImage'", ImageView.class);
    target.hairImage = finder.findRequiredViewAsType(source, R.id.assignrep_rephair_image, "field 'hairImage'", ImageView.class);
    target.featuresImage = finder.findRequiredViewAsType(source, R.id.assignrep_repfeatures_image, "field 'featuresImage'", ImageView.class);
    target.nameText = finder.findRequiredViewAsType(source, R.id.assignrep_name_text, "field 'nameText'", FontBoldTextView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.assignrep_ability_progressbar, "field 'progressBar'", AttributeProgressBar.class);
    target.abilityValue = finder.findRequiredViewAsType(source, R.id.assignrep_ability_value, "field 'abilityValue'", FontTextView.class);
    target.currentRegionText = finder.findRequiredViewAsType(source, R.id.assignrep_currentregion_text, "field 'currentRegionText'", FontTextView.class);
    target.selectButton = finder.findRequiredViewAsType(source, R.id.assignrep_select_button, "field 'selectButton'", Button.class);
    target.successChanceText = finder.findRequiredViewAsType(source, R.id.assignrep_successchance_text, "field 'successChanceText'", FontTextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind has already run on this binding, so a repeated call is reported
    // as an illegal state instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bodyImage = null;
    target.hairImage = null;
    target.featuresImage = null;
    target.nameText = null;
    target.progressBar = null;
    target.abilityValue = null;
    target.currentRegionText = null;
    target.selectButton = null;
    target.successChanceText = null;

    // Clearing the reference releases the holder and marks this binding as spent for the null
    // check above.
    this.target = null;
  }
}
