/*
 * Connects an injury-history row holder to the four text views of its inflated row, then detaches
 * them later. The constructor looks up each view by id in the source view, and unbind clears all
 * four in one pass.
 */
package players.injuries;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.FontTextView;

public class InjuryHistoryViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind is called; null afterwards marks the bindings as cleared.
   */
  private InjuryHistoryViewAdapter.ViewHolder target;

  public InjuryHistoryViewAdapter$ViewHolder_ViewBinding(InjuryHistoryViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here, and the
    // quoted field name is used in the error message.
    target.injuryTypeText = Utils.findRequiredViewAsType(source, R.id.injuryrecord_type_text, "field 'injuryTypeText'", FontTextView.class);
    target.yearText = Utils.findRequiredViewAsType(source, R.id.injuryrecord_year_text, "field 'yearText'", FontTextView.class);
    target.weeksOutText = Utils.findRequiredViewAsType(source, R.id.injuryrecord_weeksout_text, "field 'weeksOutText'", FontTextView.class);
    target.injuryLocationText = Utils.findRequiredViewAsType(source, R.id.injuryrecord_location_text, "field 'injuryLocationText'", FontTextView.class);
  }

  @Override
  public void unbind() {
    InjuryHistoryViewAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.injuryTypeText = null;
    target.yearText = null;
    target.weeksOutText = null;
    target.injuryLocationText = null;
  }
}
