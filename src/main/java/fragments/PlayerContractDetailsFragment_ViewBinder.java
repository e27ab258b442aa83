/*
 * Creates the PlayerContractDetailsFragment_ViewBinding that fills a fragment's bound view fields
 * from source; the Unbinder it returns clears them.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayerContractDetailsFragment_ViewBinder implements ViewBinder<PlayerContractDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, final PlayerContractDetailsFragment target, Object source) {
    return new PlayerContractDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
