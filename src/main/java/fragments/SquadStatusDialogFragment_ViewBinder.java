/*
 * Gives ButterKnife a SquadStatusDialogFragment_ViewBinding, which binds the six status views and
 * their click handlers.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SquadStatusDialogFragment_ViewBinder implements ViewBinder<SquadStatusDialogFragment> {
  @Override public Unbinder bind(Finder finder, SquadStatusDialogFragment target,
      Object source) {
    return new SquadStatusDialogFragment_ViewBinding<>(target, finder, source);
  }
}
