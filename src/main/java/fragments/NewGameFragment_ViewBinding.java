/*
 * Attaches the name field, country spinner and go button of a NewGameFragment's layout to that
 * fragment's fields, and detaches them again. The constructor fills the fields through the Finder,
 * and unbind nulls them.
 */
package fragments;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

public class NewGameFragment_ViewBinding<T extends NewGameFragment> implements Unbinder {
  protected T target;

  public NewGameFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.nameEdit = finder.findRequiredViewAsType(source, R.id.newgame_entername_edit, "field 'nameEdit'", EditText.class);
    target.selectCountrySpinner = finder.findRequiredViewAsType(source, R.id.newgame_selectcountry_spinner, "field 'selectCountrySpinner'", Spinner.class);
    target.goButton = finder.findRequiredViewAsType(source, R.id.newgame_go_button, "field 'goButton'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameEdit = null;
    target.selectCountrySpinner = null;
    target.goButton = null;

    this.target = null;
  }
}
