/*
 * Creates the view binding for a RegionViewAdapter.ViewHolder by passing the holder, finder and
 * source to the binding's constructor.
 */
package adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegionViewAdapter$ViewHolder_ViewBinder implements ViewBinder<RegionViewAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, RegionViewAdapter.ViewHolder target, Object source) {
    return new RegionViewAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
