/*
 * Connects the fragment's view fields to the views of its inflated layout. The constructor looks
 * up each id under the root, casts the view to the field's widget type and assigns it. unbind
 * clears those fields and may run only once.
 */
package players.available;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;
import com.google.android.material.appbar.AppBarLayout;

public class ViewPlayersFragment_ViewBinding implements Unbinder {
  private ViewPlayersFragment target;

  public ViewPlayersFragment_ViewBinding(ViewPlayersFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, and the quoted field name appears in the
    // error. The seven fields match the fragment's annotated ones.
    target.filterSpinner = Utils.findRequiredViewAsType(source, R.id.playersearch_filter_spinner, "field 'filterSpinner'", Spinner.class);
    target.sortSpinner = Utils.findRequiredViewAsType(source, R.id.playersearch_sort_spinner, "field 'sortSpinner'", Spinner.class);
    target.sortOrderImage = Utils.findRequiredViewAsType(source, R.id.playersearch_sortorder_image, "field 'sortOrderImage'", ImageView.class);
    target.playerListView = Utils.findRequiredViewAsType(source, R.id.playersearch_playerlist_listview, "field 'playerListView'", RecyclerView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.playersearch_main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.playersearch_toolbar_layout, "field 'toolbarLayout'", AppBarLayout.class);
    target.noMatchingPlayersLayout = Utils.findRequiredViewAsType(source, R.id.playersearch_nofiltermatches_layout, "field 'noMatchingPlayersLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ViewPlayersFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no references to the destroyed view tree.
    target.filterSpinner = null;
    target.sortSpinner = null;
    target.sortOrderImage = null;
    target.playerListView = null;
    target.mainLayout = null;
    target.toolbarLayout = null;
    target.noMatchingPlayersLayout = null;
  }
}
