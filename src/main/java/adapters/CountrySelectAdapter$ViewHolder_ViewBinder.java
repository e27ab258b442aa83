/*
 * Creates the binding that fills a CountrySelectAdapter row holder's view fields from a source and
 * returns it as the Unbinder.
 */
package adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CountrySelectAdapter$ViewHolder_ViewBinder implements ViewBinder<CountrySelectAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, CountrySelectAdapter.ViewHolder target, Object source) {
    return new CountrySelectAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
