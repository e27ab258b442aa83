/*
 * Connects ten views of the player status layout to fields of PlayerStatusFragment, and nulls them
 * again when the view is torn down. The constructor looks up each id inside the supplied root and
 * casts it to the field's declared type. If any lookup fails, construction stops. unbind clears
 * the target and every field, and only one call is allowed. This is the binder that
 * ButterKnife.bind(this, view) sets up in the fragment's onCreateView and that its onDestroyView
 * releases.
 */
package players.hired;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.FontBoldTextView;
import views.FontTextView;

public class PlayerStatusFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; null after unbind and used as the already-cleared marker.
     */
    private PlayerStatusFragment target;

    /**
     * source must contain all ten ids with matching view types. Otherwise findRequiredViewAsType
     * fails, naming the quoted field.
     */
    public PlayerStatusFragment_ViewBinding(PlayerStatusFragment playerStatusFragment, View source) {
        this.target = playerStatusFragment;
        playerStatusFragment.valueText = Utils.findRequiredViewAsType(source, R.id.playerstatus_value_textview, "field 'valueText'", FontBoldTextView.class);
        playerStatusFragment.transferStatusText = Utils.findRequiredViewAsType(source, R.id.playerstatus_transferstatus_textview, "field 'transferStatusText'", FontTextView.class);
        playerStatusFragment.requestTransferButton = Utils.findRequiredViewAsType(source, R.id.playerstatus_requesttransfer_text, "field 'requestTransferButton'", Button.class);
        playerStatusFragment.loanStatusText = Utils.findRequiredViewAsType(source, R.id.playerstatus_loanstatus_textview, "field 'loanStatusText'", FontTextView.class);
        // The fragment later looks requestLoanButton up again by this same id, so both references
        // point at one view.
        playerStatusFragment.requestLoanButton = Utils.findRequiredViewAsType(source, R.id.playerstatus_requestloan_text, "field 'requestLoanButton'", Button.class);
        playerStatusFragment.offerToClubsTransferButton = Utils.findRequiredViewAsType(source, R.id.playerstatus_offertoclubstransfer_button, "field 'offerToClubsTransferButton'", Button.class);
        playerStatusFragment.offerToClubsLoanButton = Utils.findRequiredViewAsType(source, R.id.playerstatus_offertoclubsloan_button, "field 'offerToClubsLoanButton'", Button.class);
        playerStatusFragment.rejectAllImage = Utils.findRequiredViewAsType(source, R.id.playerstatus_rejectall_image, "field 'rejectAllImage'", ImageView.class);
        playerStatusFragment.interestedClubsList = Utils.findRequiredViewAsType(source, R.id.playerstatus_interestedclubs_listview, "field 'interestedClubsList'", ListView.class);
        playerStatusFragment.transfersLayout = Utils.findRequiredViewAsType(source, R.id.playerstatus_transfers_layout, "field 'transfersLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the field can be cleared before the view fields are nulled.
        PlayerStatusFragment playerStatusFragment = this.target;
        if (playerStatusFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so a second unbind throws instead of repeating the work.
        this.target = null;
        // Once these are null, any click listener or refresh that touches them after onDestroyView
        // would fail, so view work must stay within the view's lifetime.
        playerStatusFragment.valueText = null;
        playerStatusFragment.transferStatusText = null;
        playerStatusFragment.requestTransferButton = null;
        playerStatusFragment.loanStatusText = null;
        playerStatusFragment.requestLoanButton = null;
        playerStatusFragment.offerToClubsTransferButton = null;
        playerStatusFragment.offerToClubsLoanButton = null;
        playerStatusFragment.rejectAllImage = null;
        playerStatusFragment.interestedClubsList = null;
        playerStatusFragment.transfersLayout = null;
    }
}
