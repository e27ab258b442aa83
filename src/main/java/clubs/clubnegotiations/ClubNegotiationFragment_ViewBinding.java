/*
 * Connects the negotiation screen fragment's view fields to views in its inflated layout, and
 * later clears them. The constructor looks up each of eleven views by id in the source view and
 * assigns it to the matching field on the target, cast to that field's class. unbind nulls the
 * same eleven fields. Each binding can be unbound once: the first call clears target, so a second
 * call finds it null and throws.
 */
package clubs.clubnegotiations;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.AutoResizeFontTextView;
import views.CustomNumberPicker;
import views.FontTextView;

public class ClubNegotiationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind, which sets it to null; that null marks the binding as
   * used up.
   */
  private ClubNegotiationFragment target;

  public ClubNegotiationFragment_ViewBinding(ClubNegotiationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view found is not of
    // the given class, and the quoted field name goes into that failure's message. A layout
    // lacking any of these eleven ids therefore cannot be bound at all.
    target.clubText = Utils.findRequiredViewAsType(source, R.id.clubinfo_clubname_textview, "field 'clubText'", AutoResizeFontTextView.class);
    target.relationshipImage = Utils.findRequiredViewAsType(source, R.id.clubinfo_relationship_image, "field 'relationshipImage'", ImageView.class);
    target.infoImage = Utils.findRequiredViewAsType(source, R.id.clubinfo_info_image, "field 'infoImage'", ImageView.class);
    target.dialogueText = Utils.findRequiredViewAsType(source, R.id.clubnegotiation_dialogue_textview, "field 'dialogueText'", FontTextView.class);
    target.squadStatusSpinner = Utils.findRequiredViewAsType(source, R.id.clubnegotiations_squadstatus_spinner, "field 'squadStatusSpinner'", Spinner.class);
    target.wagesPicker = Utils.findRequiredViewAsType(source, R.id.clubnegotiation_wages_picker, "field 'wagesPicker'", CustomNumberPicker.class);
    target.expiresPicker = Utils.findRequiredViewAsType(source, R.id.clubnegotiation_expires_picker, "field 'expiresPicker'", CustomNumberPicker.class);
    target.yourFeePicker = Utils.findRequiredViewAsType(source, R.id.clubnegotiation_yourfee_picker, "field 'yourFeePicker'", CustomNumberPicker.class);
    target.leaveButton = Utils.findRequiredViewAsType(source, R.id.clubnegotiations_leave_button, "field 'leaveButton'", Button.class);
    target.postponeButton = Utils.findRequiredViewAsType(source, R.id.clubnegotiations_postpone_button, "field 'postponeButton'", Button.class);
    target.makeOfferButton = Utils.findRequiredViewAsType(source, R.id.clubnegotiations_makeoffer_button, "field 'makeOfferButton'", Button.class);
  }

  @Override
  public void unbind() {
    ClubNegotiationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the null check above trips on any repeated call.
    this.target = null;

    target.clubText = null;
    target.relationshipImage = null;
    target.infoImage = null;
    target.dialogueText = null;
    target.squadStatusSpinner = null;
    target.wagesPicker = null;
    target.expiresPicker = null;
    target.yourFeePicker = null;
    target.leaveButton = null;
    target.postponeButton = null;
    target.makeOfferButton = null;
  }
}
