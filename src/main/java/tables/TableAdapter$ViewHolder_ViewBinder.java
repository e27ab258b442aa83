/*
 * Passes a ViewHolder and its source to a new TableAdapter$ViewHolder_ViewBinding, which looks up
 * the views and is returned as the Unbinder.
 */
package tables;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TableAdapter$ViewHolder_ViewBinder implements ViewBinder<TableAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, TableAdapter.ViewHolder target, Object source) {
    return new TableAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
