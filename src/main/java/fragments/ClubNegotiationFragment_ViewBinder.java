/*
 * Builds a ClubNegotiationFragment_ViewBinding for the target from the given source and returns it
 * as the Unbinder that releases those views.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClubNegotiationFragment_ViewBinder implements ViewBinder<ClubNegotiationFragment> {
  @Override public Unbinder bind(Finder finder, ClubNegotiationFragment target, Object source) {
    return new ClubNegotiationFragment_ViewBinding<>(target, finder, source);
  }
}
