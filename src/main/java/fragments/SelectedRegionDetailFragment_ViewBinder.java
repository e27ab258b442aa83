/*
 * Gives ButterKnife a SelectedRegionDetailFragment_ViewBinding for the fragment and source, and
 * that binding does the view lookups and the later unbinding.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectedRegionDetailFragment_ViewBinder implements ViewBinder<SelectedRegionDetailFragment> {
  @Override public Unbinder bind(Finder finder, SelectedRegionDetailFragment target,
      Object source) {
    return new SelectedRegionDetailFragment_ViewBinding<>(target, finder, source);
  }
}
