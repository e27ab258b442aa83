/*
 * Binds NewGameFragment's four annotated view fields to views in its inflated layout, and clears
 * them again later. The constructor looks up each id in source and fails if a view is missing or
 * has the wrong type. unbind nulls the fields and may run only once.
 */
package com.sellatec;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import views.FontTextView;

public class NewGameFragment_ViewBinding implements Unbinder {
  private NewGameFragment target;

  public NewGameFragment_ViewBinding(NewGameFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null. The field description string
    // appears in that error.
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.newgame_entername_edit, "field 'nameEdit'", EditText.class);
    target.selectCountrySpinner = Utils.findRequiredViewAsType(source, R.id.newgame_selectcountry_spinner, "field 'selectCountrySpinner'", Spinner.class);
    target.goButton = Utils.findRequiredViewAsType(source, R.id.newgame_go_button, "field 'goButton'", Button.class);
    target.freeVersionClientWarningText = Utils.findRequiredViewAsType(source, R.id.newgame_clientlimit_warning, "field 'freeVersionClientWarningText'", FontTextView.class);
  }

  @Override
  public void unbind() {
    NewGameFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw here instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.selectCountrySpinner = null;
    target.goButton = null;
    target.freeVersionClientWarningText = null;
  }
}
