/*
 * Butter Knife entry point for PlayerBonusViewAdapter.ViewHolder: bind builds the binding that
 * sets its three text fields and later clears them.
 */
package adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayerBonusViewAdapter$ViewHolder_ViewBinder
    implements ViewBinder<PlayerBonusViewAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PlayerBonusViewAdapter.ViewHolder target, Object source) {
    return new PlayerBonusViewAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
