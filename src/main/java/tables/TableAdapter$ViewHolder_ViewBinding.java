/*
 * Fills the four row views of a TableAdapter.ViewHolder by id from the source, and clears them on
 * unbind. The constructor does every lookup at once. The held target is the only state, and it
 * shows whether the bindings are still live.
 */
package tables;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

public class TableAdapter$ViewHolder_ViewBinding<T extends TableAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TableAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an error that names the field if the id is missing from the
    // row layout or the view has the wrong type.
    target.positionText = finder.findRequiredViewAsType(source, R.id.tablerecord_position_text, "field 'positionText'", FontTextView.class);
    target.clubNameText = finder.findRequiredViewAsType(source, R.id.tablerecord_clubname_text, "field 'clubNameText'", FontTextView.class);
    target.pointsText = finder.findRequiredViewAsType(source, R.id.tablerecord_points_text, "field 'pointsText'", FontTextView.class);
    target.relationshipImage = finder.findRequiredViewAsType(source, R.id.tablerecord_relationship_image, "field 'relationshipImage'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.positionText = null;
    target.clubNameText = null;
    target.pointsText = null;
    target.relationshipImage = null;

    this.target = null;
  }
}
