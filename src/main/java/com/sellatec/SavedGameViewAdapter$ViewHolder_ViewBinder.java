/*
 * Supplies the binder for a saved-game row holder: each bind call creates a new binding object
 * that fills the holder's view fields from the source view.
 */
package com.sellatec;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SavedGameViewAdapter$ViewHolder_ViewBinder implements ViewBinder<SavedGameViewAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SavedGameViewAdapter.ViewHolder target, Object source) {
    return new SavedGameViewAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
