/*
 * Connects an OfferToClubsAdapter row holder to its four child views, and later clears those
 * references. The constructor looks up each view by id in the row's root view and casts it to the
 * field's type. unbind nulls the same four fields and can run only once per binding.
 */
package players.offer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.FontTextView;

public class OfferToClubsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OfferToClubsAdapter.ItemViewHolder target;

  public OfferToClubsAdapter$ItemViewHolder_ViewBinding(OfferToClubsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only describes the failure when this id is missing from the row layout
    // or the view there has another type.
    target.positionText = Utils.findRequiredViewAsType(source, R.id.offertoclubsrecord_position_text, "field 'positionText'", FontTextView.class);
    target.relationshipImage = Utils.findRequiredViewAsType(source, R.id.offertoclubsrecord_relationship_image, "field 'relationshipImage'", ImageView.class);
    target.clubNameText = Utils.findRequiredViewAsType(source, R.id.offertoclubsrecord_name_text, "field 'clubNameText'", FontTextView.class);
    target.selectedCheckBox = Utils.findRequiredViewAsType(source, R.id.offertoclubsrecord_selected_checkbox, "field 'selectedCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OfferToClubsAdapter.ItemViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positionText = null;
    target.relationshipImage = null;
    target.clubNameText = null;
    target.selectedCheckBox = null;
  }
}
