/*
 * Connects each view field of a hired-player row holder to the matching child view inside the row
 * layout, and later detaches them. The constructor looks up every id in the source view, checks
 * the found view's class and stores it on the holder. unbind drops the holder reference and sets
 * to null every field the constructor filled, so the row's views are no longer held. Calls must
 * come in that order, and unbind succeeds only once per instance.
 */
package players.hired;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.AttributeProgressBar;
import views.AutoResizeFontBoldTextView;
import views.AutoResizeFontTextView;
import views.FontTextView;

public class HiredPlayerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It becomes null after unbind, which is how a second unbind
     * call is detected.
     */
    private HiredPlayerViewAdapter.ViewHolder target;

    /**
     * Lookups run eagerly, in order, when the object is built. Utils.findRequiredViewAsType throws
     * if an id is absent from source or the view is not of the requested class, and names the
     * field in its message. A row layout missing any of these twenty ids therefore fails when the
     * row is bound, not when a field is first used.
     */
    public HiredPlayerViewAdapter$ViewHolder_ViewBinding(HiredPlayerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.headImage = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_playerface_head, "field 'headImage'", ImageView.class);
        target.hairImage = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_playerface_hair, "field 'hairImage'", ImageView.class);
        target.featuresImage = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_playerface_features, "field 'featuresImage'", ImageView.class);
        target.kitImage = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_playerface_kit, "field 'kitImage'", ImageView.class);
        // The class passed here must match the field's declared type in
        // HiredPlayerViewAdapter.ViewHolder. Changing the view type in one place without the other
        // makes the class check fail.
        target.nameText = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_name_text, "field 'nameText'", AutoResizeFontBoldTextView.class);
        target.abilityProgress = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_ability_progressbar, "field 'abilityProgress'", AttributeProgressBar.class);
        target.abilityValue = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_ability_value, "field 'abilityValue'", FontTextView.class);
        target.happinessImage = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_happiness_imageview, "field 'happinessImage'", ImageView.class);
        target.clubText = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_club_text, "field 'clubText'", AutoResizeFontTextView.class);
        target.wagesText = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_wages_text, "field 'wagesText'", FontTextView.class);
        target.playerAgeText = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_age_textview, "field 'playerAgeText'", FontTextView.class);
        target.gamesPlayedText = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_gamesplayed_textview, "field 'gamesPlayedText'", FontTextView.class);
        target.ratingText = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_rating_textview, "field 'ratingText'", FontTextView.class);
        target.squadStatusText = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_contractsquadstatus_text, "field 'squadStatusText'", FontTextView.class);
        target.transferListedText = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_transferlisted_text, "field 'transferListedText'", FontTextView.class);
        target.transferOffersText = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_transferoffers_text, "field 'transferOffersText'", FontTextView.class);
        target.loanListedText = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_loanlisted_text, "field 'loanListedText'", FontTextView.class);
        target.loanOffersText = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_loanoffers_text, "field 'loanOffersText'", FontTextView.class);
        target.valueText = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_value_text, "field 'valueText'", FontTextView.class);
        target.injuryStatusImage = Utils.findRequiredViewAsType(source, R.id.hiredplayerrecord_injuredstatus_image, "field 'injuryStatusImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared before the holder's fields are. A repeated call
        // then sees null and throws IllegalStateException instead of passing silently.
        HiredPlayerViewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list mirrors the lookups in the constructor. A field added to one list and not the
        // other either stays unbound or keeps a reference to its old view after unbind.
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
        target.injuryStatusImage = null;
    }
}
