/*
 * Shows a full-screen dialog about advertising preferences that cannot be cancelled, created
 * through showAdPrefs. The buy-full button starts a store intent, and starts a web intent instead
 * when no activity can handle the first. The non-personalised button saves the text shown, the
 * current time and the choice, then calls the listener and dismisses. The listener is a plain
 * field, set before show and read when that button is tapped.
 */
package com.sellatec;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Calendar;

import utils.AdPrefsText;
import utils.NumberFormatter;

import views.FontTextView;

public class AdPrefsDialogFragment extends DialogFragment {

  public interface AdPrefsListener {
       void onAdPrefsCompleted();
  }

  private AdPrefsListener listener;

  private Unbinder unbinder;

  @BindView(R.id.adprefs_buyfull_button) Button buyFullButton;
  @BindView(R.id.adprefs_nonpersonalised_button) Button nonPersonalisedButton;
  @BindView(R.id.adprefs_info_text) FontTextView infoText;

  /**
   * informationalOnly goes into the arguments bundle under INFORMATIONAL_ONLY. With a null
   * listener the field stays unset, and the non-personalised tap then skips the callback.
   */
  public static void showAdPrefs(final FragmentManager fragmentManager, String tag, boolean informationalOnly, AdPrefsListener listener) {

    AdPrefsDialogFragment adPrefsDialogFragment = new AdPrefsDialogFragment();

    // Pass on params
    Bundle params = new Bundle();
    params.putBoolean("INFORMATIONAL_ONLY", informationalOnly);
    adPrefsDialogFragment.setArguments(params);

    if (listener != null) {
      adPrefsDialogFragment.setListener(listener);
    }

    adPrefsDialogFragment.show(fragmentManager, tag);

  }

  public void setListener(AdPrefsListener listener) {
    this.listener = listener;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    // initialize the dialog
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // this removes the android default title bar
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    // Together with the title feature removed above, this hides the status bar while the dialog is
    // showing.
    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

    return dialog;

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_ad_prefs_dialog, container, false);
    unbinder = ButterKnife.bind(this, view);

    buyFullButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The store intent is tried first. ActivityNotFoundException means nothing on the device
        // handles it, so the web intent is started instead.
        try {
          startActivity(NumberFormatter.getFullVersionStoreIntent());
        } catch (ActivityNotFoundException anfe) {
          startActivity(NumberFormatter.getFullVersionWebIntent());
        }

      }
    });

    nonPersonalisedButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The consent text, date and choice are saved in this order before the listener fires and
        // the dialog closes. The saved text is exactly what infoText showed the user.
        AdConsentPrefs.saveConsentText(getActivity(), infoText.getText().toString());
        AdConsentPrefs.saveConsentDate(getActivity(), Calendar.getInstance().getTime());
        AdConsentPrefs.saveNonPersonalisedAds(getActivity(), true);
        if (listener != null) {
          listener.onAdPrefsCompleted();
        }
        dismiss();
      }
    });

    // With cancelling off, back presses and taps outside do not close the dialog; the only dismiss
    // call in this class is the one behind the non-personalised button.
    setCancelable(false);

    infoText.setText(AdPrefsText.getInfoText(getActivity()));
    // LinkMovementMethod makes the links inside the info text tappable.
    infoText.setMovementMethod(LinkMovementMethod.getInstance());

    return view;

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the views bound in onCreateView. This relies on onCreateView having run, since that
    // is the only place unbinder is set.
    unbinder.unbind();
  }

  @Override
  public void onResume() { super.onResume(); }

  @Override
  public void onStart() {
    super.onStart();

    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      // Runs once the dialog exists and stretches its window to fill the screen in both
      // directions, which the default dialog size would not do.
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

  }

}
