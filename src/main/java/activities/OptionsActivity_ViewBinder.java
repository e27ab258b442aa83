/*
 * Lets ButterKnife bind OptionsActivity: bind returns an OptionsActivity_ViewBinding that fills
 * the target's view fields from source.
 */
package activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OptionsActivity_ViewBinder implements ViewBinder<OptionsActivity> {
  @Override public Unbinder bind(Finder finder, OptionsActivity target, Object source) {
    return new OptionsActivity_ViewBinding<>(target, finder, source);
  }
}
