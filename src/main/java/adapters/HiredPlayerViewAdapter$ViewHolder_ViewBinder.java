/*
 * Butter Knife entry point for HiredPlayerViewAdapter.ViewHolder: bind builds a binding that fills
 * the holder's view fields and later clears them.
 */
package adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HiredPlayerViewAdapter$ViewHolder_ViewBinder
    implements ViewBinder<HiredPlayerViewAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HiredPlayerViewAdapter.ViewHolder target, Object source) {
    return new HiredPlayerViewAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
