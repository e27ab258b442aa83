/*
 * Connects the spinner and list fields of TableFragment to views in its layout and sends spinner
 * selections to onDivisionSelectionChanged; unbind undoes all of this. The spinner view is also
 * kept in divisionFilterView, so unbind can remove the listener after the fragment's field is
 * cleared.
 */
package tables;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

public class TableFragment_ViewBinding<T extends TableFragment> implements Unbinder {
  protected T target;

  private View divisionFilterView;

  public TableFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener, so the error text names both.
    view = finder.findRequiredView(source, R.id.tables_filter_spinner, "field 'divisionFilterSpinner' and method 'onDivisionSelectionChanged'");
    target.divisionFilterSpinner = finder.castView(view, R.id.tables_filter_spinner, "field 'divisionFilterSpinner'", Spinner.class);
    divisionFilterView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> parent,
        View itemView,
        int position,
        long id
      ) {
        target.onDivisionSelectionChanged();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.tableListView = finder.findRequiredViewAsType(source, R.id.tables_table_listview, "field 'tableListView'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.divisionFilterSpinner = null;
    target.tableListView = null;

    ((AdapterView<?>) divisionFilterView).setOnItemSelectedListener(null);
    // The listener was removed just before this reference is dropped, so the spinner stops calling
    // into the fragment.
    divisionFilterView = null;

    this.target = null;
  }
}
