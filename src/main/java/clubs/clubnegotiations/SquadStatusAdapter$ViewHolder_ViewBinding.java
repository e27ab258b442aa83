/*
 * Binds the squad-status row holder's one text field to its view by id, and nulls it on unbind; a
 * second unbind throws because the first clears target.
 */
package clubs.clubnegotiations;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.AutoResizeFontTextView;

public class SquadStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SquadStatusAdapter.ViewHolder target;

  public SquadStatusAdapter$ViewHolder_ViewBinding(SquadStatusAdapter.ViewHolder target,
                                                   View source) {
    this.target = target;

    // The row layout that the adapter inflates must contain this id, or the lookup fails when the
    // holder is created.
    target.squadStatusText = Utils.findRequiredViewAsType(source, R.id.squadstatus_value_text, "field 'squadStatusText'", AutoResizeFontTextView.class);
  }

  @Override
  public void unbind() {
    SquadStatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.squadStatusText = null;
  }
}
