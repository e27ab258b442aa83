/*
 * Creates the binding that fills an AssignRepViewAdapter row holder's view fields from a source
 * and returns it as the Unbinder that later clears them.
 */
package adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AssignRepViewAdapter$ViewHolder_ViewBinder implements ViewBinder<AssignRepViewAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, AssignRepViewAdapter.ViewHolder target, Object source) {
    return new AssignRepViewAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
