/*
 * Connects AvailableRepsFragment's three bound view fields to views found by id in an inflated
 * layout, and clears them again on unbind. ButterKnife.bind in the fragment's onCreateView returns
 * this object, and onDestroyView calls unbind.
 */
package scouting.scouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

public class AvailableRepsFragment_ViewBinding implements Unbinder {

    private AvailableRepsFragment target;

    public AvailableRepsFragment_ViewBinding(AvailableRepsFragment target, View source) {

        this.target = target;

        // Each lookup requires the view to exist with the given type; the quoted field name is
        // used in the error if it does not.
        target.repList = Utils.findRequiredViewAsType(source, R.id.availablereps_hired_listview, "field 'repList'", RecyclerView.class);
        target.sortSpinner = Utils.findRequiredViewAsType(source, R.id.availablereps_sort_spinner, "field 'sortSpinner'", Spinner.class);
        target.sortOrderImage = Utils.findRequiredViewAsType(source, R.id.availablereps_sortorder_image, "field 'sortOrderImage'", ImageView.class);

    }

    @Override
    public void unbind() {

        AvailableRepsFragment target = this.target;

        // unbind works only once: target is cleared before the fields, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.repList = null;
        target.sortSpinner = null;
        target.sortOrderImage = null;

    }

}
