/*
 * Fills the five view fields of a ClubTransferHistoryViewAdapter row holder by id lookups in the
 * source, and clears them again on unbind. All lookups happen in the constructor, so the holder is
 * ready when it returns. unbind nulls every field and forgets the holder, so a second call throws.
 */
package adapters;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.AutoResizeFontTextView;
import views.FontBoldTextView;

public class ClubTransferHistoryViewAdapter$ViewHolder_ViewBinding<T extends ClubTransferHistoryViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and typed: a missing id or a view of another class makes the finder
   * fail at bind time, naming the field in the quoted text.
   */
  public ClubTransferHistoryViewAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.clubtransferhistoryDirectionImage = finder.findRequiredViewAsType(source, R.id.clubtransferhistory_direction_image, "field 'clubtransferhistoryDirectionImage'", ImageView.class);
    target.clubtransferhistoryYearText = finder.findRequiredViewAsType(source, R.id.clubtransferhistory_year_text, "field 'clubtransferhistoryYearText'", FontBoldTextView.class);
    target.clubtransferhistoryPlayernameText = finder.findRequiredViewAsType(source, R.id.clubtransferhistory_playername_text, "field 'clubtransferhistoryPlayernameText'", AutoResizeFontTextView.class);
    target.clubtransferhistoryOtherclubText = finder.findRequiredViewAsType(source, R.id.clubtransferhistory_otherclub_text, "field 'clubtransferhistoryOtherclubText'", AutoResizeFontTextView.class);
    target.clubtransferhistoryValueText = finder.findRequiredViewAsType(source, R.id.clubtransferhistory_value_text, "field 'clubtransferhistoryValueText'", AutoResizeFontTextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target shows this binding was already unbound, so repeating the call is rejected as
    // an illegal state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clubtransferhistoryDirectionImage = null;
    target.clubtransferhistoryYearText = null;
    target.clubtransferhistoryPlayernameText = null;
    target.clubtransferhistoryOtherclubText = null;
    target.clubtransferhistoryValueText = null;

    // Forgetting the holder releases it and arms the check above for any later call.
    this.target = null;
  }
}
