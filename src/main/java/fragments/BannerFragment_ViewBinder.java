/*
 * Supplies the binder that builds a BannerFragment_ViewBinding to fill the fragment's view fields
 * from a source.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BannerFragment_ViewBinder implements ViewBinder<BannerFragment> {
  @Override public Unbinder bind(Finder finder, BannerFragment target, Object source) {
    return new BannerFragment_ViewBinding<>(target, finder, source);
  }
}
