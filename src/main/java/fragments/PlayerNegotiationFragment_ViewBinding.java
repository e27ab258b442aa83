/*
 * Connects PlayerNegotiationFragment's annotated fields to views found in the given source, and
 * routes both contract-length buttons to the fragment's onClick. The constructor does all lookups
 * up front, and unbind reverses them by nulling each field and detaching both click listeners. One
 * instance serves one view, and unbind may run only once.
 */
package fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.CustomNumberPicker;
import views.FontTextView;

public class PlayerNegotiationFragment_ViewBinding<T extends PlayerNegotiationFragment> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as released.
   */
  protected T target;

  /**
   * Kept so unbind can remove the listener from the decrease button.
   */
  private View view2131689942;

  /**
   * Kept so unbind can remove the listener from the increase button.
   */
  private View view2131689944;

  public PlayerNegotiationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or of another type, so a layout lacking
    // any of these ids fails at bind time rather than later.
    target.dialogueTextView = finder.findRequiredViewAsType(source, R.id.playernegotiation_dialogue_textview, "field 'dialogueTextView'", FontTextView.class);
    target.wagesPicker = finder.findRequiredViewAsType(source, R.id.playernegotiation_wages_picker, "field 'wagesPicker'", CustomNumberPicker.class);
    target.sponsorsPicker = finder.findRequiredViewAsType(source, R.id.playernegotiation_sponsors_picker, "field 'sponsorsPicker'", CustomNumberPicker.class);
    target.cancelButton = finder.findRequiredViewAsType(source, R.id.playernegotiation_cancel_button, "field 'cancelButton'", Button.class);
    target.makeOfferButton = finder.findRequiredViewAsType(source, R.id.playernegotiation_makeoffer_button, "field 'makeOfferButton'", Button.class);
    view = finder.findRequiredView(source, R.id.playernegotiation_minlengthdecrease_button, "field 'decreaseMinLengthButton' and method 'onClick'");
    target.decreaseMinLengthButton = finder.castView(view, R.id.playernegotiation_minlengthdecrease_button, "field 'decreaseMinLengthButton'", ImageButton.class);
    view2131689942 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, then forwards the clicked button
    // itself so the fragment's switch can tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.minLengthText = finder.findRequiredViewAsType(source, R.id.playernegotiation_minlengthvalue_text, "field 'minLengthText'", FontTextView.class);
    view = finder.findRequiredView(source, R.id.playernegotiation_minlengthincrease_button, "field 'increaseMinLengthButton' and method 'onClick'");
    target.increaseMinLengthButton = finder.castView(view, R.id.playernegotiation_minlengthincrease_button, "field 'increaseMinLengthButton'", ImageButton.class);
    view2131689944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.yearText = finder.findRequiredViewAsType(source, R.id.playernegotitation_year_text, "field 'yearText'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogueTextView = null;
    target.wagesPicker = null;
    target.sponsorsPicker = null;
    target.cancelButton = null;
    target.makeOfferButton = null;
    target.decreaseMinLengthButton = null;
    target.minLengthText = null;
    target.increaseMinLengthButton = null;
    target.yearText = null;

    // Removing the listeners drops their reference to the fragment, so a view kept elsewhere no
    // longer holds it.
    view2131689942.setOnClickListener(null);
    view2131689942 = null;
    view2131689944.setOnClickListener(null);
    view2131689944 = null;

    this.target = null;
  }
}
