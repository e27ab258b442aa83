/*
 * Fills each view field of a HiredPlayerViewAdapter.ViewHolder by looking up its id in the row
 * view, and empties those fields again on unbind. The constructor uses required lookups, so the
 * layout must contain every listed id with a view of the stated type; otherwise binding fails, and
 * the quoted field name appears in the error. unbind may run once: it drops the holder reference,
 * and a second call throws.
 */
package adapters;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.AttributeProgressBar;
import views.AutoResizeFontBoldTextView;
import views.AutoResizeFontTextView;
import views.FontTextView;

// Generated code from Butter Knife. Do not modify!
public class HiredPlayerViewAdapter$ViewHolder_ViewBinding<T extends HiredPlayerViewAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder being bound; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  public HiredPlayerViewAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup finds the id inside source and casts the view to the given class. The string
    // only names the field in the error raised when the view is absent or of another type. Each
    // field is set on its own, so the order of these lines does not matter.
    target.headImage = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_playerface_head, "field 'headImage'", ImageView.class);
    target.hairImage = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_playerface_hair, "field 'hairImage'", ImageView.class);
    target.featuresImage = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_playerface_features, "field 'featuresImage'", ImageView.class);
    target.kitImage = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_playerface_kit, "field 'kitImage'", ImageView.class);
    // The name, club and several text fields use custom classes from the views package, so the
    // layout must declare exactly those types for the casts to succeed.
    target.nameText = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_name_text, "field 'nameText'", AutoResizeFontBoldTextView.class);
    target.abilityProgress = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_ability_progressbar, "field 'abilityProgress'", AttributeProgressBar.class);
    target.abilityValue = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_ability_value, "field 'abilityValue'", FontTextView.class);
    target.happinessImage = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_happiness_imageview, "field 'happinessImage'", ImageView.class);
    target.clubText = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_club_text, "field 'clubText'", AutoResizeFontTextView.class);
    target.wagesText = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_wages_text, "field 'wagesText'", FontTextView.class);
    target.playerAgeText = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_age_textview, "field 'playerAgeText'", FontTextView.class);
    target.gamesPlayedText = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_gamesplayed_textview, "field 'gamesPlayedText'", FontTextView.class);
    target.ratingText = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_rating_textview, "field 'ratingText'", FontTextView.class);
    target.squadStatusText = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_contractsquadstatus_text, "field 'squadStatusText'", FontTextView.class);
    target.transferListedText = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_transferlisted_text, "field 'transferListedText'", FontTextView.class);
    target.transferOffersText = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_transferoffers_text, "field 'transferOffersText'", FontTextView.class);
    target.loanListedText = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_loanlisted_text, "field 'loanListedText'", FontTextView.class);
    target.loanOffersText = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_loanoffers_text, "field 'loanOffersText'", FontTextView.class);
    target.valueText = finder.findRequiredViewAsType(source, R.id.hiredplayerrecord_value_text, "field 'valueText'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here because the first one cleared target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the views, so the holder no longer keeps the row's views
    // reachable after unbinding.
    target.headImage = null;
    target.hairImage = null;
    target.featuresImage = null;
    target.kitImage = null;
    target.nameText = null;
    target.abilityProgress = null;
    target.abilityValue = null;
    target.happinessImage = null;
    target.clubText = null;
    target.wagesText = null;
    target.playerAgeText = null;
    target.gamesPlayedText = null;
    target.ratingText = null;
    target.squadStatusText = null;
    target.transferListedText = null;
    target.transferOffersText = null;
    target.loanListedText = null;
    target.loanOffersText = null;
    target.valueText = null;

    // Clearing target sends any later unbind into the guard above.
    this.target = null;
  }
}
