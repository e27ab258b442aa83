package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates a RegionListFragment_ViewBinding, which looks up the fragment's views in source. That
 * binding is returned as the Unbinder.
 */
public final class RegionListFragment_ViewBinder implements ViewBinder<RegionListFragment> {
  @Override public Unbinder bind(Finder finder, RegionListFragment target, Object source) {
    return new RegionListFragment_ViewBinding<>(target, finder, source);
  }
}
