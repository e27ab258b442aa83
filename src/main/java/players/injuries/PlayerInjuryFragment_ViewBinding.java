/*
 * Links each view field of the injury fragment to its view in the inflated layout, then detaches
 * them later. The constructor finds fifteen views by id and casts each to its field's type,
 * failing at once if any is missing or of the wrong type. unbind drops the target reference first
 * and then nulls every field, so the fragment keeps no references to views of a destroyed layout.
 */
package players.injuries;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.FontTextView;

public class PlayerInjuryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null check in unbind depends on this.
   */
  private PlayerInjuryFragment target;

  public PlayerInjuryFragment_ViewBinding(PlayerInjuryFragment target, View source) {
    this.target = target;

    target.injuryAreaText = Utils.findRequiredViewAsType(source, R.id.injuries_injuryarea_text, "field 'injuryAreaText'", FontTextView.class);
    target.weeksOutText = Utils.findRequiredViewAsType(source, R.id.injuries_weeksout_text, "field 'weeksOutText'", FontTextView.class);
    // Only the history list is bound as a RecyclerView; the others are ten text views, two
    // Buttons, a LinearLayout and a RelativeLayout, so a type change in the layout must be matched
    // here.
    target.historyListView = Utils.findRequiredViewAsType(source, R.id.injuries_history_list, "field 'historyListView'", RecyclerView.class);
    target.lightReductionText = Utils.findRequiredViewAsType(source, R.id.injuries_lightreduction_text, "field 'lightReductionText'", FontTextView.class);
    target.lightCostText = Utils.findRequiredViewAsType(source, R.id.injuries_lightcost_text, "field 'lightCostText'", FontTextView.class);
    target.lightBuyButton = Utils.findRequiredViewAsType(source, R.id.injuries_lightbuy_button, "field 'lightBuyButton'", Button.class);
    // heavyReductionTest holds the heavy-reduction text view, and its name must match the
    // fragment's field exactly.
    target.heavyReductionTest = Utils.findRequiredViewAsType(source, R.id.injuries_heavyreduction_text, "field 'heavyReductionTest'", FontTextView.class);
    target.heavyCostText = Utils.findRequiredViewAsType(source, R.id.injuries_heavycost_text, "field 'heavyCostText'", FontTextView.class);
    target.heavyBuyButton = Utils.findRequiredViewAsType(source, R.id.injuries_heavybuy_button, "field 'heavyBuyButton'", Button.class);
    target.treatmentLayout = Utils.findRequiredViewAsType(source, R.id.injuries_treatment_layout, "field 'treatmentLayout'", LinearLayout.class);
    target.treatmentStatusText = Utils.findRequiredViewAsType(source, R.id.injuries_treatmentstatus_text, "field 'treatmentStatusText'", FontTextView.class);
    target.summaryLayout = Utils.findRequiredViewAsType(source, R.id.injuries_summary_layout, "field 'summaryLayout'", RelativeLayout.class);
    target.noInjuriesText = Utils.findRequiredViewAsType(source, R.id.injuries_noinjuries_text, "field 'noInjuriesText'", FontTextView.class);
    target.noInjuryHistoryText = Utils.findRequiredViewAsType(source, R.id.injuries_nohistory_text, "field 'noInjuryHistoryText'", FontTextView.class);
    target.injuryPronenessText = Utils.findRequiredViewAsType(source, R.id.injuries_injuryproneness_text, "field 'injuryPronenessText'", FontTextView.class);
  }

  @Override
  public void unbind() {
    PlayerInjuryFragment target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind fails the check
    // above.
    this.target = null;

    target.injuryAreaText = null;
    target.weeksOutText = null;
    target.historyListView = null;
    target.lightReductionText = null;
    target.lightCostText = null;
    target.lightBuyButton = null;
    target.heavyReductionTest = null;
    target.heavyCostText = null;
    target.heavyBuyButton = null;
    target.treatmentLayout = null;
    target.treatmentStatusText = null;
    target.summaryLayout = null;
    target.noInjuriesText = null;
    target.noInjuryHistoryText = null;
    target.injuryPronenessText = null;
  }
}
