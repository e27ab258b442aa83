/*
 * Looks up the fourteen views of the contract-details layout by id in the source and stores each
 * in the matching PlayerContractDetailsFragment field, then clears them on unbind. The constructor
 * and unbind touch the same set of fields, so a field added to one must be added to the other. The
 * lookups are required ones, so a missing id or a view of the wrong type fails during binding
 * instead of leaving a null field.
 */
package fragments;

import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

public class PlayerContractDetailsFragment_ViewBinding<T extends PlayerContractDetailsFragment> implements Unbinder {
  /**
   * Null after unbind, which also marks the bindings as cleared.
   */
  protected T target;

  public PlayerContractDetailsFragment_ViewBinding(T target, Finder finder, Object source) {
    // Stored before the lookups so that unbind reaches the same fragment.
    this.target = target;

    // The description string names the field in the error raised when the view is absent or has
    // the wrong type.
    target.squadStatusText = finder.findRequiredViewAsType(source, R.id.playercontract_squadstatus_text, "field 'squadStatusText'", FontTextView.class);
    target.clubWageText = finder.findRequiredViewAsType(source, R.id.playercontract_clubwage_text, "field 'clubWageText'", FontTextView.class);
    target.requestRenewButton = finder.findRequiredViewAsType(source, R.id.playerstatus_requestrenew_button, "field 'requestRenewButton'", Button.class);
    target.sponsorName = finder.findRequiredViewAsType(source, R.id.playercontract_sponsorname_text, "field 'sponsorName'", FontTextView.class);
    target.sponsorContract = finder.findRequiredViewAsType(source, R.id.playercontract_sponsorexpires_text, "field 'sponsorContract'", FontTextView.class);
    target.wagesPercentText = finder.findRequiredViewAsType(source, R.id.playercontract_wagepercent_text, "field 'wagesPercentText'", FontTextView.class);
    target.wagesEarningsText = finder.findRequiredViewAsType(source, R.id.playercontract_wageearnings_text, "field 'wagesEarningsText'", FontTextView.class);
    target.sponsorPercentText = finder.findRequiredViewAsType(source, R.id.playercontract_sponsorshippercent_text, "field 'sponsorPercentText'", FontTextView.class);
    target.sponsorEarningsText = finder.findRequiredViewAsType(source, R.id.playercontract_sponsorearnings_text, "field 'sponsorEarningsText'", FontTextView.class);
    target.compensationText = finder.findRequiredViewAsType(source, R.id.playercontract_compensation_text, "field 'compensationText'", FontTextView.class);
    target.releaseButton = finder.findRequiredViewAsType(source, R.id.playercontract_release_button, "field 'releaseButton'", Button.class);
    target.sponsorDetailsLayout = finder.findRequiredViewAsType(source, R.id.playercontract_sponsordetails_layout, "field 'sponsorDetailsLayout'", RelativeLayout.class);
    target.findSponsorButton = finder.findRequiredViewAsType(source, R.id.playerstatus_findsponsor_button, "field 'findSponsorButton'", Button.class);
    target.giveGiftButton = finder.findRequiredViewAsType(source, R.id.playerstatus_givegift_button, "field 'giveGiftButton'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.squadStatusText = null;
    target.clubWageText = null;
    target.requestRenewButton = null;
    target.sponsorName = null;
    target.sponsorContract = null;
    target.wagesPercentText = null;
    target.wagesEarningsText = null;
    target.sponsorPercentText = null;
    target.sponsorEarningsText = null;
    target.compensationText = null;
    target.releaseButton = null;
    target.sponsorDetailsLayout = null;
    target.findSponsorButton = null;
    target.giveGiftButton = null;

    // Dropping the reference lets the fragment be collected even while this binding object is
    // still held.
    this.target = null;
  }
}
