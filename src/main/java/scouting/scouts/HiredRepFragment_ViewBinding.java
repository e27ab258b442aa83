/*
 * Connects HiredRepFragment's six bound view fields, among them the empty-state layout, the advert
 * button and the app bar, to views found by id in the inflated layout, and sets them all to null
 * on unbind. The fragment gets this object from ButterKnife.bind in onCreateView and releases it
 * in onDestroyView.
 */
package scouting.scouts;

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

public class HiredRepFragment_ViewBinding implements Unbinder {

    private HiredRepFragment target;

    public HiredRepFragment_ViewBinding(HiredRepFragment target, View source) {

        this.target = target;

        // Each lookup needs the id to be present with the stated type; if it is not, the lookup
        // fails and names the quoted field.
        target.repList = Utils.findRequiredViewAsType(source, R.id.replist_hired_listview, "field 'repList'", RecyclerView.class);
        target.sortSpinner = Utils.findRequiredViewAsType(source, R.id.replist_sort_spinner, "field 'sortSpinner'", Spinner.class);
        target.sortOrderImage = Utils.findRequiredViewAsType(source, R.id.replist_sortorder_image, "field 'sortOrderImage'", ImageView.class);
        target.postAdvertButton = Utils.findRequiredViewAsType(source, R.id.replist_advertise_button, "field 'postAdvertButton'", Button.class);
        target.noScoutsLayout = Utils.findRequiredViewAsType(source, R.id.replist_noscouts_layout, "field 'noScoutsLayout'", RelativeLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.replist_toolbar_layout, "field 'appBarLayout'", AppBarLayout.class);

    }

    @Override
    public void unbind() {

        HiredRepFragment target = this.target;

        // Clearing target first makes unbind work only once; a repeat call throws instead of
        // touching the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this the fragment holds no view references until the next bind.
        target.repList = null;
        target.sortSpinner = null;
        target.sortOrderImage = null;
        target.postAdvertButton = null;
        target.noScoutsLayout = null;
        target.appBarLayout = null;

    }

}
