/*
 * Connects ViewHiredPlayersActivity's @BindView fields to the views in its layout and clears them
 * again. The constructor sets each package-private field by ID through
 * Utils.findRequiredViewAsType, which throws if a view is missing or of another type. unbind nulls
 * those fields and the stored activity.
 */
package players.hired;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;
import com.google.android.material.appbar.AppBarLayout;

public class ViewHiredPlayersActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the binding as already cleared.
     */
    private ViewHiredPlayersActivity activity;

    /**
     * source is the view tree searched; each quoted field name is used only in the error message
     * when its lookup fails.
     */
    public ViewHiredPlayersActivity_ViewBinding(ViewHiredPlayersActivity activity,
                                                     View source) {
        this.activity = activity;
        // IDs and types here mirror the @BindView annotations in the activity; changing one side
        // without the other binds the wrong view or fails the type check.
        activity.playerListView = Utils.findRequiredViewAsType(source,
                R.id.hiredplayer_playerlist_listview, "field 'playerListView'", RecyclerView.class);
        activity.filterImage = Utils.findRequiredViewAsType(source, R.id.hiredplayerview_filter_image,
                "field 'filterImage'", ImageView.class);
        activity.filterSpinner = Utils.findRequiredViewAsType(source,
                R.id.hiredplayerview_filter_spinner, "field 'filterSpinner'", Spinner.class);
        activity.sortImage = Utils.findRequiredViewAsType(source, R.id.hiredplayerview_sort_image,
                "field 'sortImage'", ImageView.class);
        activity.sortSpinner = Utils.findRequiredViewAsType(source, R.id.hiredplayerview_sort_spinner,
                "field 'sortSpinner'", Spinner.class);
        activity.sortOrderImage = Utils.findRequiredViewAsType(source,
                R.id.hiredplayerview_sortorder_image, "field 'sortOrderImage'",
                ImageView.class);
        activity.toolbarLayout = Utils.findRequiredViewAsType(source,
                R.id.hiredplayerview_toolbar_layout, "field 'toolbarLayout'", AppBarLayout.class);
        activity.noPlayersLayout = Utils.findRequiredViewAsType(source,
                R.id.hiredplayerview_noplayers_layout, "field 'noPlayersLayout'",
                RelativeLayout.class);
        activity.goToScoutingButton = Utils.findRequiredViewAsType(source,
                R.id.hiredplayerview_gotoscouting_button, "field 'goToScoutingButton'",
                Button.class);
        activity.noMatchingPlayersLayout = Utils.findRequiredViewAsType(source,
                R.id.hiredplayerview_nofiltermatches_layout, "field 'noMatchingPlayersLayout'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ViewHiredPlayersActivity target = this.activity;
        // A second unbind throws instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // Dropping these references lets the views be collected while the activity object lives
        // on.
        target.playerListView = null;
        target.filterImage = null;
        target.filterSpinner = null;
        target.sortImage = null;
        target.sortSpinner = null;
        target.sortOrderImage = null;
        target.toolbarLayout = null;
        target.noPlayersLayout = null;
        target.goToScoutingButton = null;
        target.noMatchingPlayersLayout = null;
    }
}
