/*
 * Ties the ad-preferences dialog's two buttons and its info text to views by id, and nulls those
 * fields on unbind. A second unbind throws, because the first call clears the target reference.
 */
package com.sellatec;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import views.FontTextView;

public class AdPrefsDialogFragment_ViewBinding implements Unbinder {
  private AdPrefsDialogFragment target;

  public AdPrefsDialogFragment_ViewBinding(AdPrefsDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails if the view passed in lacks the id or holds a view of a different class
    // there.
    target.buyFullButton = Utils.findRequiredViewAsType(source, R.id.adprefs_buyfull_button, "field 'buyFullButton'", Button.class);
    target.nonPersonalisedButton = Utils.findRequiredViewAsType(source, R.id.adprefs_nonpersonalised_button, "field 'nonPersonalisedButton'", Button.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.adprefs_info_text, "field 'infoText'", FontTextView.class);
  }

  @Override
  public void unbind() {
    AdPrefsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyFullButton = null;
    target.nonPersonalisedButton = null;
    target.infoText = null;
  }
}
