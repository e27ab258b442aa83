/*
 * Butter Knife entry point for ViewHiredPlayersActivity: bind creates a
 * ViewHiredPlayersActivity_ViewBinding that fills the view fields and serves as the Unbinder.
 */
package activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class ViewHiredPlayersActivity_ViewBinder implements ViewBinder<ViewHiredPlayersActivity> {
  @Override public Unbinder bind(Finder finder, ViewHiredPlayersActivity target, Object source) {
    return new ViewHiredPlayersActivity_ViewBinding<>(target, finder, source);
  }
}
