/*
 * Fills the seven view fields of PlayerOfferToClubsFragment from its inflated layout, and clears
 * them again. The fragment creates it through ButterKnife.bind in onCreateView and calls unbind
 * from onDestroyView. The fields are therefore valid only between those two calls, and each click
 * listener the fragment sets relies on them.
 */
package players.offer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.FontTextView;

public class PlayerOfferToClubsFragment_ViewBinding implements Unbinder {
  private PlayerOfferToClubsFragment target;

  public PlayerOfferToClubsFragment_ViewBinding(PlayerOfferToClubsFragment target, View source) {
    this.target = target;

    // Each view is looked up by id and cast to the field's type. A missing or mismatched view
    // fails here, with the quoted field name in its message, before the fragment sets any
    // listener.
    target.divisionFilterSpinner = Utils.findRequiredViewAsType(source, R.id.offertoclubs_filter_spinner, "field 'divisionFilterSpinner'", Spinner.class);
    target.clubList = Utils.findRequiredViewAsType(source, R.id.offertoclubs_clublist_listview, "field 'clubList'", RecyclerView.class);
    target.clubsSelectedText = Utils.findRequiredViewAsType(source, R.id.offertoclubs_numselected_text, "field 'clubsSelectedText'", FontTextView.class);
    target.relationshipEffectText = Utils.findRequiredViewAsType(source, R.id.offertoclubs_relationship_text, "field 'relationshipEffectText'", FontTextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.offertoclubs_cancel_button, "field 'cancelButton'", Button.class);
    target.offerButton = Utils.findRequiredViewAsType(source, R.id.offertoclubs_offer_button, "field 'offerButton'", Button.class);
    target.selectAllCheckbox = Utils.findRequiredViewAsType(source, R.id.offertoclubs_selectall_checkbox, "field 'selectAllCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PlayerOfferToClubsFragment target = this.target;
    // Blocks a second unbind. target is cleared before the fields, so afterwards the binding holds
    // no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divisionFilterSpinner = null;
    target.clubList = null;
    target.clubsSelectedText = null;
    target.relationshipEffectText = null;
    target.cancelButton = null;
    target.offerButton = null;
    target.selectAllCheckbox = null;
  }
}
