/*
 * Fills and clears the seven view fields of a RegionViewAdapter.ViewHolder. The constructor looks
 * up each field's view by resource ID in the source and casts it to the field's type, with the
 * quoted field name used in the error if a required view is absent. unbind later sets every field
 * back to null and detaches the holder.
 */
package adapters;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.AutoResizeFontBoldTextView;
import views.AutoResizeFontTextView;
import views.CustomRatingBar;
import views.FontBoldTextView;
import views.FontTextView;

public class RegionViewAdapter$ViewHolder_ViewBinding<T extends RegionViewAdapter.ViewHolder> implements Unbinder {
  /**
   * Kept so unbind can clear the holder's fields; becomes null after the first unbind.
   */
  protected T target;

  public RegionViewAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.nameText = finder.findRequiredViewAsType(source, R.id.regionlist_name_text, "field 'nameText'", AutoResizeFontBoldTextView.class);
    target.assignedRepText = finder.findRequiredViewAsType(source, R.id.regionlist_assignedrep_text, "field 'assignedRepText'", AutoResizeFontTextView.class);
    target.knowledgeRatingBar = finder.findRequiredViewAsType(source, R.id.regionlist_knowledgerating_ratingbar, "field 'knowledgeRatingBar'", CustomRatingBar.class);
    target.majorClubsText = finder.findRequiredViewAsType(source, R.id.regionlist_majorclubs_text, "field 'majorClubsText'", FontTextView.class);
    target.playersDiscoveredText = finder.findRequiredViewAsType(source, R.id.regionlist_playersdiscovered_text, "field 'playersDiscoveredText'", FontBoldTextView.class);
    target.playersDiscoveredNewText = finder.findRequiredViewAsType(source, R.id.regionlist_playersdiscoverednew_text, "field 'playersDiscoveredNewText'", FontTextView.class);
    target.regionFlagImage = finder.findRequiredViewAsType(source, R.id.regionlist_flag_image, "field 'regionFlagImage'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameText = null;
    target.assignedRepText = null;
    target.knowledgeRatingBar = null;
    target.majorClubsText = null;
    target.playersDiscoveredText = null;
    target.playersDiscoveredNewText = null;
    target.regionFlagImage = null;

    // Dropping the target is what marks the binding as cleared for the check above.
    this.target = null;
  }
}
