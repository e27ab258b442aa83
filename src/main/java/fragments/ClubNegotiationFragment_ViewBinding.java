/*
 * Binds eleven view fields of a ClubNegotiationFragment: the club info header, the dialogue and
 * squad status text, three number pickers and three action buttons. It clears them again on
 * unbind. Every lookup is required, so the source must contain all these ids with matching view
 * types, or the constructor throws. Unbind nulls each field and then the target, so a second
 * unbind throws IllegalStateException.
 */
package fragments;

import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.AutoResizeFontTextView;
import views.CustomNumberPicker;
import views.FontTextView;

public class ClubNegotiationFragment_ViewBinding<T extends ClubNegotiationFragment> implements Unbinder {
  protected T target;

  public ClubNegotiationFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The first three ids are the same clubinfo_ ids that ClubInfoFragment reads, so the bound
    // source has to include that club info row.
    target.clubText = finder.findRequiredViewAsType(source, R.id.clubinfo_clubname_textview, "field 'clubText'", AutoResizeFontTextView.class);
    target.relationshipImage = finder.findRequiredViewAsType(source, R.id.clubinfo_relationship_image, "field 'relationshipImage'", ImageView.class);
    target.infoImage = finder.findRequiredViewAsType(source, R.id.clubinfo_info_image, "field 'infoImage'", ImageView.class);
    target.dialogueText = finder.findRequiredViewAsType(source, R.id.clubnegotiation_dialogue_textview, "field 'dialogueText'", FontTextView.class);
    // The ids here use both clubnegotiation_ and clubnegotiations_ prefixes, and each must match
    // the layout exactly as written.
    target.squadStatusText = finder.findRequiredViewAsType(source, R.id.clubnegotiations_squadstatus_textview, "field 'squadStatusText'", FontTextView.class);
    target.wagesPicker = finder.findRequiredViewAsType(source, R.id.clubnegotiation_wages_picker, "field 'wagesPicker'", CustomNumberPicker.class);
    target.expiresPicker = finder.findRequiredViewAsType(source, R.id.clubnegotiation_expires_picker, "field 'expiresPicker'", CustomNumberPicker.class);
    target.yourFeePicker = finder.findRequiredViewAsType(source, R.id.clubnegotiation_yourfee_picker, "field 'yourFeePicker'", CustomNumberPicker.class);
    target.leaveButton = finder.findRequiredViewAsType(source, R.id.clubnegotiations_leave_button, "field 'leaveButton'", Button.class);
    target.postponeButton = finder.findRequiredViewAsType(source, R.id.clubnegotiations_postpone_button, "field 'postponeButton'", Button.class);
    target.makeOfferButton = finder.findRequiredViewAsType(source, R.id.clubnegotiations_makeoffer_button, "field 'makeOfferButton'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clubText = null;
    target.relationshipImage = null;
    target.infoImage = null;
    target.dialogueText = null;
    target.squadStatusText = null;
    target.wagesPicker = null;
    target.expiresPicker = null;
    target.yourFeePicker = null;
    target.leaveButton = null;
    target.postponeButton = null;
    target.makeOfferButton = null;

    // Dropping the target last ends this binding's reference to the fragment.
    this.target = null;
  }
}
