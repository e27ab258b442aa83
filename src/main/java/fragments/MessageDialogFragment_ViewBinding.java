/*
 * Assigns the popup's three Butter Knife view fields on construction and clears them on unbind.
 * Each lookup throws if the id is missing or the view has the wrong type.
 */
package fragments;

import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

public class MessageDialogFragment_ViewBinding<T extends MessageDialogFragment> implements Unbinder {
  protected T target;

  public MessageDialogFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.messagedialogueMainImage = finder.findRequiredViewAsType(source, R.id.messagedialogue_main_image, "field 'messagedialogueMainImage'", ImageView.class);
    target.messagedialogueAcceptedTitle = finder.findRequiredViewAsType(source, R.id.messagedialogue_accepted_title, "field 'messagedialogueAcceptedTitle'", FontTextView.class);
    target.messagedialogueOkButton = finder.findRequiredViewAsType(source, R.id.messagedialogue_ok_button, "field 'messagedialogueOkButton'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messagedialogueMainImage = null;
    target.messagedialogueAcceptedTitle = null;
    target.messagedialogueOkButton = null;

    this.target = null;
  }
}
