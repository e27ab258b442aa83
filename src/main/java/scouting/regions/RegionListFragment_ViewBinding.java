/*
 * Wires RegionListFragment's annotated fields to views found in the inflated layout and routes the
 * view-scouts button's clicks to viewScouts. unbind undoes all of it. Each lookup is required, so
 * a layout missing one of these ids fails at bind time with the quoted field name in the error.
 */
package scouting.regions;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellatec.R;
import com.google.android.material.appbar.AppBarLayout;

import views.FontTextView;

public class RegionListFragment_ViewBinding implements Unbinder {
    private RegionListFragment target;

    /**
     * Held so unbind can remove the click listener installed on this view.
     */
    private View viewScoutsClickView;

    public RegionListFragment_ViewBinding(final RegionListFragment target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.scouting_viewscouts_button, "field 'viewScoutsButton' and method 'viewScouts'");
        target.viewScoutsButton = Utils.castView(view, R.id.scouting_viewscouts_button, "field 'viewScoutsButton'", Button.class);
        viewScoutsClickView = view;
        // Clicks reach viewScouts through ButterKnife's DebouncingOnClickListener, which
        // suppresses rapid repeat clicks.
        viewScoutsClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewScouts();
            }
        });
        target.scoutsHiredText = Utils.findRequiredViewAsType(source, R.id.scouting_repshired_text, "field 'scoutsHiredText'", FontTextView.class);
        target.regionList = Utils.findRequiredViewAsType(source, R.id.region_listview, "field 'regionList'", RecyclerView.class);
        target.scoutInfoLayout = Utils.findRequiredViewAsType(source, R.id.scouting_scoutinfo_layout, "field 'scoutInfoLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        RegionListFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewScoutsButton = null;
        target.scoutsHiredText = null;
        target.regionList = null;
        target.scoutInfoLayout = null;

        // Removing the listener drops the view's reference to the fragment through the anonymous
        // class.
        viewScoutsClickView.setOnClickListener(null);
        viewScoutsClickView = null;
    }
}
