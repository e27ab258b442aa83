/*
 * Fills each @BindView field of a SelectedRegionDetailFragment from its layout and clears the
 * fields again on unbind. The constructor looks up all sixteen ids through the Finder in one pass,
 * so a layout that lacks any of them, or holds a view of another type, fails the whole bind
 * instead of leaving a field null. The instance keeps the fragment as its target; unbind empties
 * the fields and drops that target, so each binding can be released only once.
 */
package fragments;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.AttributeProgressBar;
import views.CustomRatingBar;
import views.FontBoldTextView;
import views.FontTextView;

public class SelectedRegionDetailFragment_ViewBinding<T extends SelectedRegionDetailFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings have
   * already been released.
   */
  protected T target;

  public SelectedRegionDetailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.assignedRepLayout = finder.findRequiredViewAsType(source, R.id.regiondetail_assignedreps_layout, "field 'assignedRepLayout'", RelativeLayout.class);
    target.assingedRepName = finder.findRequiredViewAsType(source, R.id.regiondetail_assignedrepname_text, "field 'assingedRepName'", TextView.class);
    target.assingedRepAbility = finder.findRequiredViewAsType(source, R.id.regiondetail_assignedrepability_progressbar, "field 'assingedRepAbility'", AttributeProgressBar.class);
    target.assignedRepTitle = finder.findRequiredViewAsType(source, R.id.headquarters_assignedreps_textview, "field 'assignedRepTitle'", TextView.class);
    target.removeRepButton = finder.findRequiredViewAsType(source, R.id.regiondetail_removerep_button, "field 'removeRepButton'", Button.class);
    target.regionKnowledge = finder.findRequiredViewAsType(source, R.id.regiondetail_knowledgerating_ratingbar, "field 'regionKnowledge'", CustomRatingBar.class);
    target.assingedRepBodyImage = finder.findRequiredViewAsType(source, R.id.regiondetail_repbody_image, "field 'assingedRepBodyImage'", ImageView.class);
    target.assingedRepHarImage = finder.findRequiredViewAsType(source, R.id.regiondetail_rephair_image, "field 'assingedRepHarImage'", ImageView.class);
    target.assingedRepFeaturesImage = finder.findRequiredViewAsType(source, R.id.regiondetail_repfeatures_image, "field 'assingedRepFeaturesImage'", ImageView.class);
    target.assignedRepAbilityText = finder.findRequiredViewAsType(source, R.id.regiondetail_assignedrepability_value, "field 'assignedRepAbilityText'", FontTextView.class);
    target.regionCostText = finder.findRequiredViewAsType(source, R.id.regiondetail_cost_textview, "field 'regionCostText'", FontTextView.class);
    target.regionNameText = finder.findRequiredViewAsType(source, R.id.regiondetail_title_textview, "field 'regionNameText'", FontBoldTextView.class);
    target.viewPlayersButton = finder.findRequiredViewAsType(source, R.id.regiondetail_viewplayers_button, "field 'viewPlayersButton'", Button.class);
    target.clubList = finder.findRequiredViewAsType(source, R.id.regiondetail_clubs_listview, "field 'clubList'", ListView.class);
    target.noScoutsHiredText = finder.findRequiredViewAsType(source, R.id.regiondetail_noscoutshired_text, "field 'noScoutsHiredText'", FontTextView.class);
    target.assignScoutButton = finder.findRequiredViewAsType(source, R.id.regiondetail_assignscout_button, "field 'assignScoutButton'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the fragment's references to the destroyed views, so those views
    // can be collected while the fragment itself lives on.
    target.assignedRepLayout = null;
    target.assingedRepName = null;
    target.assingedRepAbility = null;
    target.assignedRepTitle = null;
    target.removeRepButton = null;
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

    this.target = null;
  }
}
