/*
 * Binds the view fields of a PlayerInfoFragment to the views in its inflated layout, by resource
 * id, and clears them again on unbind. findRequiredViewAsType looks up each id in source and casts
 * the result to the given class. Its string names the field for the error raised when the view is
 * missing or has another type. The target is kept so unbind can null every field it set, and it is
 * nulled last so a second unbind throws.
 */
package fragments;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.AttributeProgressBar;
import views.AutoResizeFontBoldTextView;
import views.FontTextView;

public class PlayerInfoFragment_ViewBinding<T extends PlayerInfoFragment> implements Unbinder {
  /**
   * Null once unbind has run; this is the marker that the bindings were cleared.
   */
  protected T target;

  public PlayerInfoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // All seventeen view fields are assigned in this block. A failing lookup throws, so the
    // constructor never returns with a field unset.
    target.headImage = finder.findRequiredViewAsType(source, R.id.playerinfo_playerface_head, "field 'headImage'", ImageView.class);
    target.hairImage = finder.findRequiredViewAsType(source, R.id.playerinfo_playerface_hair, "field 'hairImage'", ImageView.class);
    target.featuresImage = finder.findRequiredViewAsType(source, R.id.playerinfo_playerface_features, "field 'featuresImage'", ImageView.class);
    target.kitImage = finder.findRequiredViewAsType(source, R.id.playerinfo_playerface_kit, "field 'kitImage'", ImageView.class);
    target.playername = finder.findRequiredViewAsType(source, R.id.playerinfo_name_textview, "field 'playername'", AutoResizeFontBoldTextView.class);
    target.playerability = finder.findRequiredViewAsType(source, R.id.playerinfo_ability_progressbar, "field 'playerability'", AttributeProgressBar.class);
    target.abilityValue = finder.findRequiredViewAsType(source, R.id.playerinfo_ability_value, "field 'abilityValue'", FontTextView.class);
    target.happinessImage = finder.findRequiredViewAsType(source, R.id.playerinfo_happiness_imageview, "field 'happinessImage'", ImageView.class);
    target.playerage = finder.findRequiredViewAsType(source, R.id.playerinfo_age_textview, "field 'playerage'", FontTextView.class);
    target.positionText = finder.findRequiredViewAsType(source, R.id.playerinfo_position_textview, "field 'positionText'", FontTextView.class);
    target.gamesPlayed = finder.findRequiredViewAsType(source, R.id.playerinfo_gamesplayed_textview, "field 'gamesPlayed'", FontTextView.class);
    target.ratingText = finder.findRequiredViewAsType(source, R.id.playerinfo_rating_textview, "field 'ratingText'", FontTextView.class);
    target.playerClubText = finder.findRequiredViewAsType(source, R.id.playerinfo_club_text, "field 'playerClubText'", FontTextView.class);
    target.infoImage = finder.findRequiredViewAsType(source, R.id.playerinfo_info_image, "field 'infoImage'", ImageView.class);
    target.playerParentClubText = finder.findRequiredViewAsType(source, R.id.playerinfo_parentclub_text, "field 'playerParentClubText'", FontTextView.class);
    target.wageText = finder.findRequiredViewAsType(source, R.id.playerinfo_contractwage_text, "field 'wageText'", FontTextView.class);
    target.squadStatusText = finder.findRequiredViewAsType(source, R.id.playerinfo_contractsquadstatus_text, "field 'squadStatusText'", FontTextView.class);
  }

  /**
   * Nulls the same seventeen fields the constructor set, which the fragment's change listener
   * relies on to skip updates.
   */
  @Override public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws; it never passes silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headImage = null;
    target.hairImage = null;
    target.featuresImage = null;
    target.kitImage = null;
    target.playername = null;
    target.playerability = null;
    target.abilityValue = null;
    target.happinessImage = null;
    target.playerage = null;
    target.positionText = null;
    target.gamesPlayed = null;
    target.ratingText = null;
    target.playerClubText = null;
    target.infoImage = null;
    target.playerParentClubText = null;
    target.wageText = null;
    target.squadStatusText = null;

    // Dropping the target marks the bindings cleared and releases the fragment reference.
    this.target = null;
  }
}
