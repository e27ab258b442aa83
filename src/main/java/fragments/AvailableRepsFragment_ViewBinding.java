/*
 * Fills the available-reps fragment's three sort header texts and its list from the inflated view,
 * and nulls them on unbind. The fragment unbinds in onDestroyView, so these fields are usable only
 * between view creation and view destruction.
 */
package fragments;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

public class AvailableRepsFragment_ViewBinding<T extends AvailableRepsFragment> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a view of the wrong
   * type, fails here during view creation.
   */
  public AvailableRepsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.nameSortText = finder.findRequiredViewAsType(source, R.id.availablereps_namesort_text, "field 'nameSortText'", FontTextView.class);
    target.abilitySortText = finder.findRequiredViewAsType(source, R.id.availablereps_abilitysort_text, "field 'abilitySortText'", FontTextView.class);
    target.wagesSortText = finder.findRequiredViewAsType(source, R.id.availablereps_wagessort_text, "field 'wagesSortText'", FontTextView.class);
    target.repList = finder.findRequiredViewAsType(source, R.id.availablereps_hired_listview, "field 'repList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameSortText = null;
    target.abilitySortText = null;
    target.wagesSortText = null;
    target.repList = null;

    this.target = null;
  }
}
