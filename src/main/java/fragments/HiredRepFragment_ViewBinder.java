/*
 * Butter Knife entry point that binds a HiredRepFragment by building a
 * HiredRepFragment_ViewBinding over the given source.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HiredRepFragment_ViewBinder implements ViewBinder<HiredRepFragment> {
  @Override public Unbinder bind(Finder finder, HiredRepFragment target, Object source) {
    return new HiredRepFragment_ViewBinding<>(target, finder, source);
  }
}
