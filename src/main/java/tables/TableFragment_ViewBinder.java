/*
 * Passes a TableFragment and its source to a new TableFragment_ViewBinding, which is returned as
 * the Unbinder.
 */
package tables;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TableFragment_ViewBinder implements ViewBinder<TableFragment> {
  @Override public Unbinder bind(Finder finder, TableFragment target, Object source) {
    return new TableFragment_ViewBinding<>(target, finder, source);
  }
}
