/*
 * Butter Knife entry point that binds a NewGameFragment by creating its
 * NewGameFragment_ViewBinding over the given source.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewGameFragment_ViewBinder implements ViewBinder<NewGameFragment> {
  @Override public Unbinder bind(Finder finder, NewGameFragment target, Object source) {
    return new NewGameFragment_ViewBinding<>(target, finder, source);
  }
}
