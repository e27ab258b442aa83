/*
 * Fills HomeScreenActivity's annotated view fields from the inflated layout and clears them again
 * on unbind. The constructor looks up each view by id and expected type through the Finder. unbind
 * sets the same fields to null and drops the target reference.
 */
package activities;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

public class HomeScreenActivity_ViewBinding<T extends HomeScreenActivity> implements Unbinder {
  protected T target;

  public HomeScreenActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. A view that is missing or of the wrong type makes the Finder fail
    // with an error naming the quoted field.
    target.viewHiredButton = finder.findRequiredViewAsType(source, R.id.homescreen_viewhired_button, "field 'viewHiredButton'", Button.class);
    target.viewScoutingButton = finder.findRequiredViewAsType(source, R.id.homescreen_scouting_button, "field 'viewScoutingButton'", Button.class);
    target.viewFinancesButton = finder.findRequiredViewAsType(source, R.id.homescreen_finances_button, "field 'viewFinancesButton'", Button.class);
    target.viewHQButton = finder.findRequiredViewAsType(source, R.id.homescreen_headquarters_button, "field 'viewHQButton'", Button.class);
    target.viewUpgradesButton = finder.findRequiredViewAsType(source, R.id.homescreen_upgrades_button, "field 'viewUpgradesButton'", Button.class);
    target.viewTablesButton = finder.findRequiredViewAsType(source, R.id.homescreen_tables_button, "field 'viewTablesButton'", Button.class);
    target.continueButton = finder.findRequiredViewAsType(source, R.id.homescreen_continue_button, "field 'continueButton'", Button.class);
    target.infoText = finder.findRequiredViewAsType(source, R.id.homescreen_info_text, "field 'infoText'", FontTextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewHiredButton = null;
    target.viewScoutingButton = null;
    target.viewFinancesButton = null;
    target.viewHQButton = null;
    target.viewUpgradesButton = null;
    target.viewTablesButton = null;
    target.continueButton = null;
    target.infoText = null;

    this.target = null;
  }
}
