/*
 * Assigns RegionListFragment's bound view fields from the source view and routes taps on the
 * view-scouts button to viewScouts. unbind reverses this: it nulls each field, removes the click
 * listener and drops the target. Calling unbind a second time throws IllegalStateException.
 */
package fragments;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

public class RegionListFragment_ViewBinding<T extends RegionListFragment> implements Unbinder {
  protected T target;

  /**
   * view2131689987 keeps a reference to the button so that unbind can detach its click listener.
   */
  private View view2131689987;

  public RegionListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The description string names the field and
    // method for that error message.
    view = finder.findRequiredView(source, R.id.scouting_viewscouts_button, "field 'viewScoutsButton' and method 'viewScouts'");
    target.viewScoutsButton = finder.castView(view, R.id.scouting_viewscouts_button, "field 'viewScoutsButton'", Button.class);
    view2131689987 = view;
    // The debouncing listener suppresses rapid repeat taps before they reach viewScouts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewScouts();
      }
    });
    target.scoutsHiredText = finder.findRequiredViewAsType(source, R.id.scouting_repshired_text, "field 'scoutsHiredText'", FontTextView.class);
    target.regionList = finder.findRequiredViewAsType(source, R.id.region_listview, "field 'regionList'", RecyclerView.class);
    target.scoutInfoLayout = finder.findRequiredViewAsType(source, R.id.scouting_scoutinfo_layout, "field 'scoutInfoLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind. That is how the double-unbind case is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewScoutsButton = null;
    target.scoutsHiredText = null;
    target.regionList = null;
    target.scoutInfoLayout = null;

    view2131689987.setOnClickListener(null);
    view2131689987 = null;

    this.target = null;
  }
}
