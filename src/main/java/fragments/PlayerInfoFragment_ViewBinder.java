/*
 * Creates the binding for a PlayerInfoFragment by passing the finder and source to
 * PlayerInfoFragment_ViewBinding, which fills its fields.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayerInfoFragment_ViewBinder implements ViewBinder<PlayerInfoFragment> {
  @Override public Unbinder bind(Finder finder, PlayerInfoFragment target, Object source) {
    return new PlayerInfoFragment_ViewBinding<>(target, finder, source);
  }
}
