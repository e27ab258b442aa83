/*
 * Butter Knife entry point that binds a LoadGameDialogFragment by creating its
 * LoadGameDialogFragment_ViewBinding over the given source.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoadGameDialogFragment_ViewBinder implements ViewBinder<LoadGameDialogFragment> {
  @Override public Unbinder bind(Finder finder, LoadGameDialogFragment target, Object source) {
    return new LoadGameDialogFragment_ViewBinding<>(target, finder, source);
  }
}
