/*
 * Connects fifteen views of the player contract layout to fields of PlayerContractDetailsFragment,
 * and later clears them. The constructor looks up each view by its resource id inside the supplied
 * root view and casts it to the field's type before storing it on the fragment. unbind reverses
 * this by nulling every field. Calls must come in order: construct once the layout is inflated,
 * then unbind once. A second unbind throws because the fragment reference has already been
 * cleared.
 */
package players.hired;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.FontTextView;

public class PlayerContractDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields were filled by the constructor. It stays set until unbind, and null
     * here is the marker that the bindings are already cleared.
     */
    private PlayerContractDetailsFragment fragment;

    /**
     * source must be the inflated root that contains every listed id. findRequiredViewAsType fails
     * if a view is absent or of another type, and the quoted field name appears in that error.
     * Three buttons here use ids with the playerstatus_ prefix, so the contract layout must
     * declare those ids too.
     */
    public PlayerContractDetailsFragment_ViewBinding(PlayerContractDetailsFragment fragment, View source) {
        this.fragment = fragment;
        fragment.squadStatusText = Utils.findRequiredViewAsType(source, R.id.playercontract_squadstatus_text, "field 'squadStatusText'", FontTextView.class);
        fragment.clubWageText = Utils.findRequiredViewAsType(source, R.id.playercontract_clubwage_text, "field 'clubWageText'", FontTextView.class);
        fragment.requestRenewButton = Utils.findRequiredViewAsType(source, R.id.playerstatus_requestrenew_button, "field 'requestRenewButton'", Button.class);
        fragment.sponsorName = Utils.findRequiredViewAsType(source, R.id.playercontract_sponsorname_text, "field 'sponsorName'", FontTextView.class);
        fragment.sponsorContract = Utils.findRequiredViewAsType(source, R.id.playercontract_sponsorexpires_text, "field 'sponsorContract'", FontTextView.class);
        fragment.wagesPercentText = Utils.findRequiredViewAsType(source, R.id.playercontract_wagepercent_text, "field 'wagesPercentText'", FontTextView.class);
        fragment.wagesEarningsText = Utils.findRequiredViewAsType(source, R.id.playercontract_wageearnings_text, "field 'wagesEarningsText'", FontTextView.class);
        fragment.sponsorPercentText = Utils.findRequiredViewAsType(source, R.id.playercontract_sponsorshippercent_text, "field 'sponsorPercentText'", FontTextView.class);
        fragment.sponsorEarningsText = Utils.findRequiredViewAsType(source, R.id.playercontract_sponsorearnings_text, "field 'sponsorEarningsText'", FontTextView.class);
        fragment.compensationText = Utils.findRequiredViewAsType(source, R.id.playercontract_compensation_text, "field 'compensationText'", FontTextView.class);
        fragment.releaseButton = Utils.findRequiredViewAsType(source, R.id.playercontract_release_button, "field 'releaseButton'", Button.class);
        fragment.sponsorDetailsLayout = Utils.findRequiredViewAsType(source, R.id.playercontract_sponsordetails_layout, "field 'sponsorDetailsLayout'", RelativeLayout.class);
        fragment.noSponsorsText = Utils.findRequiredViewAsType(source, R.id.playercontract_nosponsors_text, "field 'noSponsorsText'", FontTextView.class);
        fragment.findSponsorButton = Utils.findRequiredViewAsType(source, R.id.playerstatus_findsponsor_button, "field 'findSponsorButton'", Button.class);
        fragment.giveGiftButton = Utils.findRequiredViewAsType(source, R.id.playerstatus_givegift_button, "field 'giveGiftButton'", Button.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the fragment reachable after the field below is cleared, so its view
        // fields can still be nulled.
        PlayerContractDetailsFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields means any later unbind call reaches the
        // exception above instead of nulling twice.
        this.fragment = null;
        // Nulling each field lets the fragment outlive its view hierarchy without keeping the
        // destroyed views referenced.
        fragment.squadStatusText = null;
        fragment.clubWageText = null;
        fragment.requestRenewButton = null;
        fragment.sponsorName = null;
        fragment.sponsorContract = null;
        fragment.wagesPercentText = null;
        fragment.wagesEarningsText = null;
        fragment.sponsorPercentText = null;
        fragment.sponsorEarningsText = null;
        fragment.compensationText = null;
        fragment.releaseButton = null;
        fragment.sponsorDetailsLayout = null;
        fragment.noSponsorsText = null;
        fragment.findSponsorButton = null;
        fragment.giveGiftButton = null;
    }
}
