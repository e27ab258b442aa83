/*
 * Connects the fragment's annotated view fields to the inflated layout and routes both
 * contract-length arrows to the fragment's onClick. Every lookup is required, so a missing or
 * wrongly typed view fails at bind time rather than later. unbind reverses all of this and may run
 * only once per binding.
 */
package players.negotiations;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.CustomNumberPicker;
import views.FontTextView;

public class PlayerNegotiationFragment_ViewBinding implements Unbinder {
    private PlayerNegotiationFragment target;

    /**
     * The arrow views are kept so that unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View viewDecreaseMinLength;
    private View viewIncreaseMinLength;

    public PlayerNegotiationFragment_ViewBinding(final PlayerNegotiationFragment target, View source) {
        this.target = target;

        View view;
        target.dialogueTextView = Utils.findRequiredViewAsType(source, R.id.playernegotiation_dialogue_textview, "field 'dialogueTextView'", FontTextView.class);
        target.wagesPicker = Utils.findRequiredViewAsType(source, R.id.playernegotiation_wages_picker, "field 'wagesPicker'", CustomNumberPicker.class);
        target.sponsorsPicker = Utils.findRequiredViewAsType(source, R.id.playernegotiation_sponsors_picker, "field 'sponsorsPicker'", CustomNumberPicker.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.playernegotiation_cancel_button, "field 'cancelButton'", Button.class);
        target.makeOfferButton = Utils.findRequiredViewAsType(source, R.id.playernegotiation_makeoffer_button, "field 'makeOfferButton'", Button.class);
        view = Utils.findRequiredView(source, R.id.playernegotiation_minlengthdecrease_button, "field 'decreaseMinLengthButton' and method 'onClick'");
        target.decreaseMinLengthButton = Utils.castView(view, R.id.playernegotiation_minlengthdecrease_button, "field 'decreaseMinLengthButton'", ImageButton.class);
        viewDecreaseMinLength = view;
        // DebouncingOnClickListener ignores clicks that arrive in a quick burst with an earlier
        // one, so a rapid double tap moves the length by one step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.minLengthText = Utils.findRequiredViewAsType(source, R.id.playernegotiation_minlengthvalue_text, "field 'minLengthText'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.playernegotiation_minlengthincrease_button, "field 'increaseMinLengthButton' and method 'onClick'");
        target.increaseMinLengthButton = Utils.castView(view, R.id.playernegotiation_minlengthincrease_button, "field 'increaseMinLengthButton'", ImageButton.class);
        viewIncreaseMinLength = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.yearText = Utils.findRequiredViewAsType(source, R.id.playernegotitation_year_text, "field 'yearText'", FontTextView.class);
    }

    @Override
    public void unbind() {
        final PlayerNegotiationFragment target = this.target;
        // A second unbind throws; target is cleared first so that this check catches it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what lets the delayed callback in showDialogue see that the view
        // is gone.
        target.dialogueTextView = null;
        target.wagesPicker = null;
        target.sponsorsPicker = null;
        target.cancelButton = null;
        target.makeOfferButton = null;
        target.decreaseMinLengthButton = null;
        target.minLengthText = null;
        target.increaseMinLengthButton = null;
        target.yearText = null;

        // Removing the listeners stops the arrow views from holding on to the fragment.
        viewDecreaseMinLength.setOnClickListener(null);
        viewDecreaseMinLength = null;
        viewIncreaseMinLength.setOnClickListener(null);
        viewIncreaseMinLength = null;
    }
}
