/*
 * ButterKnife binding for OptionsActivity. The constructor looks up each of the six annotated
 * views by id in source through the Finder and assigns it to the matching field;
 * findRequiredViewAsType fails with an exception naming the field if a view is missing or has the
 * wrong type. unbind reverses this by nulling the same fields and dropping the target.
 */
package activities;

import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

public class OptionsActivity_ViewBinding<T extends OptionsActivity> implements Unbinder {
  protected T target;

  public OptionsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.currencySpinner = finder.findRequiredViewAsType(source, R.id.options_selectcurrency_spinner, "field 'currencySpinner'", Spinner.class);
    target.languageSpinner = finder.findRequiredViewAsType(source, R.id.options_select_language_spinner, "field 'languageSpinner'", Spinner.class);
    target.optionsLoadsave = finder.findRequiredViewAsType(source, R.id.options_loadsave, "field 'optionsLoadsave'", Button.class);
    target.signOutButton = finder.findRequiredViewAsType(source, R.id.options_signout, "field 'signOutButton'", Button.class);
    target.ackowledgementButton = finder.findRequiredViewAsType(source, R.id.options_ackowledgements, "field 'ackowledgementButton'", Button.class);
    target.versionText = finder.findRequiredViewAsType(source, R.id.options_version_text, "field 'versionText'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.currencySpinner = null;
    target.languageSpinner = null;
    target.optionsLoadsave = null;
    target.signOutButton = null;
    target.ackowledgementButton = null;
    target.versionText = null;

    this.target = null;
  }
}
