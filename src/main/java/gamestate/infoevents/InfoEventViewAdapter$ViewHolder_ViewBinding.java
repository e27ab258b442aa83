/*
 * Fills InfoEventViewAdapter.ViewHolder's infoText, goToImage, markReadImage and dateText from a
 * row view. The holder's constructor calls ButterKnife.bind, which creates this object. The holder
 * then attaches click listeners, so the lookups must already have succeeded. unbind nulls the four
 * fields and works once per binding.
 */
package gamestate.infoevents;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.AutoResizeFontTextView;
import views.FontBoldTextView;

public class InfoEventViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoEventViewAdapter.ViewHolder target;

  public InfoEventViewAdapter$ViewHolder_ViewBinding(InfoEventViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.infoText = Utils.findRequiredViewAsType(source, R.id.infoevent_text_text, "field 'infoText'", AutoResizeFontTextView.class);
    // goToImage and markReadImage are used right after binding, for click listeners and id
    // comparison, so a missing view fails here and not later.
    target.goToImage = Utils.findRequiredViewAsType(source, R.id.infoevent_goto_image, "field 'goToImage'", ImageView.class);
    target.markReadImage = Utils.findRequiredViewAsType(source, R.id.infoevent_markread_image, "field 'markReadImage'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.infoevent_date_text, "field 'dateText'", FontBoldTextView.class);
  }

  @Override
  public void unbind() {
    InfoEventViewAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoText = null;
    target.goToImage = null;
    target.markReadImage = null;
    target.dateText = null;
  }
}
