/*
 * Connects the detail fragment's view fields to the views of its inflated layout, and later
 * disconnects them. The constructor resolves each field by resource id and expected type against
 * the given root view and stores the result directly on the fragment. Unbind, which the fragment
 * calls from onDestroyView through the Unbinder kept at bind time, sets every one of those fields
 * back to null. The field-name string passed with each lookup only labels the field in the error
 * raised when a view is missing or has the wrong type.
 */
package scouting.regions;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.AttributeProgressBar;
import views.CustomRatingBar;
import views.FontBoldTextView;
import views.FontTextView;

public class SelectedRegionDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private SelectedRegionDetailFragment target;

  public SelectedRegionDetailFragment_ViewBinding(SelectedRegionDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: the layout must contain a view with this id and a compatible class,
    // or binding fails at once instead of leaving a null field.
    target.assignedRepLayout = Utils.findRequiredViewAsType(source, R.id.regiondetail_assignedreps_layout, "field 'assignedRepLayout'", RelativeLayout.class);
    target.assingedRepName = Utils.findRequiredViewAsType(source, R.id.regiondetail_assignedrepname_text, "field 'assingedRepName'", TextView.class);
    target.assingedRepAbility = Utils.findRequiredViewAsType(source, R.id.regiondetail_assignedrepability_progressbar, "field 'assingedRepAbility'", AttributeProgressBar.class);
    target.assignedRepTitle = Utils.findRequiredViewAsType(source, R.id.headquarters_assignedreps_textview, "field 'assignedRepTitle'", TextView.class);
    target.removeRepImage = Utils.findRequiredViewAsType(source, R.id.regiondetail_removerep_image, "field 'removeRepImage'", ImageView.class);
    target.regionKnowledge = Utils.findRequiredViewAsType(source, R.id.regiondetail_knowledgerating_ratingbar, "field 'regionKnowledge'", CustomRatingBar.class);
    target.assingedRepBodyImage = Utils.findRequiredViewAsType(source, R.id.regiondetail_repbody_image, "field 'assingedRepBodyImage'", ImageView.class);
    target.assingedRepHarImage = Utils.findRequiredViewAsType(source, R.id.regiondetail_rephair_image, "field 'assingedRepHarImage'", ImageView.class);
    target.assingedRepFeaturesImage = Utils.findRequiredViewAsType(source, R.id.regiondetail_repfeatures_image, "field 'assingedRepFeaturesImage'", ImageView.class);
    target.assignedRepAbilityText = Utils.findRequiredViewAsType(source, R.id.regiondetail_assignedrepability_value, "field 'assignedRepAbilityText'", FontTextView.class);
    target.regionCostText = Utils.findRequiredViewAsType(source, R.id.regiondetail_cost_textview, "field 'regionCostText'", FontTextView.class);
    target.regionNameText = Utils.findRequiredViewAsType(source, R.id.regiondetail_title_textview, "field 'regionNameText'", FontBoldTextView.class);
    target.viewPlayersButton = Utils.findRequiredViewAsType(source, R.id.regiondetail_viewplayers_button, "field 'viewPlayersButton'", Button.class);
    target.clubList = Utils.findRequiredViewAsType(source, R.id.regiondetail_clubs_listview, "field 'clubList'", ListView.class);
    target.noScoutsHiredText = Utils.findRequiredViewAsType(source, R.id.regiondetail_noscoutshired_text, "field 'noScoutsHiredText'", FontTextView.class);
    target.assignScoutButton = Utils.findRequiredViewAsType(source, R.id.regiondetail_assignscout_button, "field 'assignScoutButton'", Button.class);
    target.scoutCriteriaImage = Utils.findRequiredViewAsType(source, R.id.regiondetail_scoutcriteria_image, "field 'scoutCriteriaImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectedRegionDetailFragment target = this.target;
    // A second unbind is rejected rather than ignored, which exposes a double call from the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Releasing every view reference keeps the fragment, which can outlive its view hierarchy,
    // from holding on to those views.
    target.assignedRepLayout = null;
    target.assingedRepName = null;
    target.assingedRepAbility = null;
    target.assignedRepTitle = null;
    target.removeRepImage = null;
    target.regionKnowledge = null;
    target.assingedRepBodyImage = null;
    target.assingedRepHarImage = null;
    target.assingedRepFeaturesImage = null;
    target.assignedRepAbilityText = null;
    target.regionCostText = null;
    target.regionNameText = null;
    target.viewPlayersButton = null;
    target.clubList = null;
    target.noScoutsHiredText = null;
    target.assignScoutButton = null;
    target.scoutCriteriaImage = null;
  }
}
