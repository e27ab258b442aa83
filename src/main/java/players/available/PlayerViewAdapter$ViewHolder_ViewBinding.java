/*
 * Connects a player row holder to the views of its inflated layout. The constructor looks up each
 * id under the given root view, casts the view to the declared widget type and stores it in the
 * matching holder field. unbind later drops those references; it must follow construction and may
 * run only once.
 */
package players.available;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.AttributeProgressBar;
import views.AutoResizeFontBoldTextView;
import views.AutoResizeFontTextView;
import views.FontTextView;

public class PlayerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private PlayerViewAdapter.ViewHolder target;

  public PlayerViewAdapter$ViewHolder_ViewBinding(PlayerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing under source or the view has another
    // type, and the quoted field name appears in that error. The thirteen ids here match the
    // holder's annotated fields one for one.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.availableplayer_playerface_head, "field 'headImage'", ImageView.class);
    target.hairImage = Utils.findRequiredViewAsType(source, R.id.availableplayer_playerface_hair, "field 'hairImage'", ImageView.class);
    target.featuresImage = Utils.findRequiredViewAsType(source, R.id.availableplayer_playerface_features, "field 'featuresImage'", ImageView.class);
    target.kitImage = Utils.findRequiredViewAsType(source, R.id.availableplayer_playerface_kit, "field 'kitImage'", ImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.availableplayer_name_textview, "field 'playerName'", AutoResizeFontBoldTextView.class);
    target.ability = Utils.findRequiredViewAsType(source, R.id.availableplayer_ability_progressbar, "field 'ability'", AttributeProgressBar.class);
    target.abilityValue = Utils.findRequiredViewAsType(source, R.id.availableplayer_ability_value, "field 'abilityValue'", FontTextView.class);
    target.playerAge = Utils.findRequiredViewAsType(source, R.id.availableplayer_age_textview, "field 'playerAge'", FontTextView.class);
    target.playerWages = Utils.findRequiredViewAsType(source, R.id.availableplayer_wages_textview, "field 'playerWages'", FontTextView.class);
    target.playerClub = Utils.findRequiredViewAsType(source, R.id.availableplayer_club_text, "field 'playerClub'", AutoResizeFontTextView.class);
    target.playerIsNew = Utils.findRequiredViewAsType(source, R.id.availableplayer_new_image, "field 'playerIsNew'", ImageView.class);
    target.hidePlayerImage = Utils.findRequiredViewAsType(source, R.id.availableplayer_hide_image, "field 'hidePlayerImage'", ImageView.class);
    target.hidePlayerLayout = Utils.findRequiredViewAsType(source, R.id.availableplayer_hide_layout, "field 'hidePlayerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlayerViewAdapter.ViewHolder target = this.target;
    // A repeated call throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the holder from referring to the row's views once the bindings
    // are released.
    target.headImage = null;
    target.hairImage = null;
    target.featuresImage = null;
    target.kitImage = null;
    target.playerName = null;
    target.ability = null;
    target.abilityValue = null;
    target.playerAge = null;
    target.playerWages = null;
    target.playerClub = null;
    target.playerIsNew = null;
    target.hidePlayerImage = null;
    target.hidePlayerLayout = null;
  }
}
