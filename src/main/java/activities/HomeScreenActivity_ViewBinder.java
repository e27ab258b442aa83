/*
 * Lets ButterKnife bind a HomeScreenActivity by creating the binding object that fills its
 * annotated view fields.
 */
package activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeScreenActivity_ViewBinder implements ViewBinder<HomeScreenActivity> {
  @Override
  public Unbinder bind(final Finder finder, final HomeScreenActivity target, Object source) {
    return new HomeScreenActivity_ViewBinding<>(target, finder, source);
  }
}
