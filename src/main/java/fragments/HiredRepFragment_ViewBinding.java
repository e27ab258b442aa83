/*
 * Fills the fragment's five Butter Knife view fields from the inflated view when constructed, and
 * clears them again on unbind, which the fragment calls in onDestroyView.
 */
package fragments;

import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

public class HiredRepFragment_ViewBinding<T extends HiredRepFragment> implements Unbinder {
  protected T target;

  public HiredRepFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // field label names the field in that error.
    target.nameSortText = finder.findRequiredViewAsType(source, R.id.replist_namesort_text, "field 'nameSortText'", FontTextView.class);
    target.abilitySortText = finder.findRequiredViewAsType(source, R.id.replist_abilitysort_text, "field 'abilitySortText'", FontTextView.class);
    target.wagesSortText = finder.findRequiredViewAsType(source, R.id.replist_wagessort_text, "field 'wagesSortText'", FontTextView.class);
    target.repList = finder.findRequiredViewAsType(source, R.id.replist_hired_listview, "field 'repList'", ListView.class);
    target.listLayout = finder.findRequiredViewAsType(source, R.id.replist_list_layout, "field 'listLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameSortText = null;
    target.abilitySortText = null;
    target.wagesSortText = null;
    target.repList = null;
    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.listLayout = null;

    this.target = null;
  }
}
