/*
 * Supplies the binding for PlayerNegotiationFragment: bind wraps target, finder and source in a
 * PlayerNegotiationFragment_ViewBinding, whose Unbinder the caller keeps.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayerNegotiationFragment_ViewBinder implements ViewBinder<PlayerNegotiationFragment> {
  @Override public Unbinder bind(Finder finder, PlayerNegotiationFragment target, Object source) {
    return new PlayerNegotiationFragment_ViewBinding<>(target, finder, source);
  }
}
