/*
 * Creates the binding that fills a ClubTransferHistoryViewAdapter row holder's view fields from a
 * source, returned as the Unbinder that clears them.
 */
package adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClubTransferHistoryViewAdapter$ViewHolder_ViewBinder implements ViewBinder<ClubTransferHistoryViewAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, ClubTransferHistoryViewAdapter.ViewHolder target, Object source) {
    return new ClubTransferHistoryViewAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
