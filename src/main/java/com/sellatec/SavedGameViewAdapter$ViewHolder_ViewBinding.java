/*
 * Fills a saved-game row holder's eight view fields from a source view and clears them again on
 * unbind. The constructor does every lookup at once, so a row layout missing any of these ids, or
 * holding a view of the wrong type, fails when the holder is built rather than later, when the
 * field is first used.
 */
package com.sellatec;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import views.FontTextView;

public class SavedGameViewAdapter$ViewHolder_ViewBinding<T extends SavedGameViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SavedGameViewAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup carries its field name in the description, so a failed lookup reports which
    // holder field had no matching view.
    target.nameText = finder.findRequiredViewAsType(source, R.id.savedgame_filename_textview, "field 'nameText'", FontTextView.class);
    target.nationFlagImage = finder.findRequiredViewAsType(source, R.id.savedgame_nation_flag, "field 'nationFlagImage'", ImageView.class);
    target.fileSizeText = finder.findRequiredViewAsType(source, R.id.savedgame_filesize_textview, "field 'fileSizeText'", FontTextView.class);
    target.playersText = finder.findRequiredViewAsType(source, R.id.savedgame_players_textview, "field 'playersText'", FontTextView.class);
    target.moneyText = finder.findRequiredViewAsType(source, R.id.savedgame_money_textview, "field 'moneyText'", FontTextView.class);
    target.gameDateText = finder.findRequiredViewAsType(source, R.id.savedgame_gamedate_textview, "field 'gameDateText'", FontTextView.class);
    target.deleteImage = finder.findRequiredViewAsType(source, R.id.savedgame_delete_image, "field 'deleteImage'", ImageView.class);
    target.loadGameButton = finder.findRequiredViewAsType(source, R.id.savedgame_load_button, "field 'loadGameButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first call cleared target; the fields are nulled so the
    // holder drops its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameText = null;
    target.nationFlagImage = null;
    target.fileSizeText = null;
    target.playersText = null;
    target.moneyText = null;
    target.gameDateText = null;
    target.deleteImage = null;
    target.loadGameButton = null;

    this.target = null;
  }
}
