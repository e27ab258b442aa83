/*
 * Binds RegionViewAdapter.ViewHolder's seven view fields to the matching ids in one row's layout
 * and clears them again on unbind. Every lookup is required and type-checked. A missing id, or a
 * view of a different class, stops binding with an error that names the field.
 */
package scouting.regions;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.AutoResizeFontBoldTextView;
import views.AutoResizeFontTextView;
import views.CustomRatingBar;
import views.FontBoldTextView;
import views.FontTextView;

public class RegionViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RegionViewAdapter.ViewHolder target;

    /**
     * Called through ButterKnife.bind in the ViewHolder constructor, so it runs once per created
     * row, not on every rebind of a recycled row.
     */
    public RegionViewAdapter$ViewHolder_ViewBinding(RegionViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.nameText = Utils.findRequiredViewAsType(source, R.id.regionlist_name_text, "field 'nameText'", AutoResizeFontBoldTextView.class);
        target.assignedRepText = Utils.findRequiredViewAsType(source, R.id.regionlist_assignedrep_text, "field 'assignedRepText'", AutoResizeFontTextView.class);
        target.knowledgeRatingBar = Utils.findRequiredViewAsType(source, R.id.regionlist_knowledgerating_ratingbar, "field 'knowledgeRatingBar'", CustomRatingBar.class);
        target.majorClubsText = Utils.findRequiredViewAsType(source, R.id.regionlist_majorclubs_text, "field 'majorClubsText'", FontTextView.class);
        target.playersDiscoveredText = Utils.findRequiredViewAsType(source, R.id.regionlist_playersdiscovered_text, "field 'playersDiscoveredText'", FontBoldTextView.class);
        target.playersDiscoveredNewText = Utils.findRequiredViewAsType(source, R.id.regionlist_playersdiscoverednew_text, "field 'playersDiscoveredNewText'", FontTextView.class);
        target.regionFlagImage = Utils.findRequiredViewAsType(source, R.id.regionlist_flag_image, "field 'regionFlagImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        RegionViewAdapter.ViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException because the first call already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, so onBindViewHolder must not run against
        // it again.
        target.nameText = null;
        target.assignedRepText = null;
        target.knowledgeRatingBar = null;
        target.majorClubsText = null;
        target.playersDiscoveredText = null;
        target.playersDiscoveredNewText = null;
        target.regionFlagImage = null;
    }
}
