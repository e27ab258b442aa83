/*
 * Fills the flag image and country name fields of a CountrySelectAdapter row holder by required,
 * typed id lookups, which fail when a view is missing or of another class. unbind nulls both
 * fields and forgets the holder, so a second call throws.
 */
package adapters;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

public class CountrySelectAdapter$ViewHolder_ViewBinding<T extends CountrySelectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CountrySelectAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.flagImage = finder.findRequiredViewAsType(source, R.id.selectcountry_flag_image, "field 'flagImage'", ImageView.class);
    target.countryName = finder.findRequiredViewAsType(source, R.id.selectcountry_name_textview, "field 'countryName'", FontTextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means this binding was already unbound, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flagImage = null;
    target.countryName = null;

    this.target = null;
  }
}
