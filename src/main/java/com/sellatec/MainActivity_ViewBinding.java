/*
 * Binds MainActivity's editorButton field to the view with id editorButton, cast to ImageView, and
 * nulls it on unbind. Unbinding twice throws, because the first call clears the target reference.
 */
package com.sellatec;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.editorButton = Utils.findRequiredViewAsType(source, R.id.editorButton, "field 'editorButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editorButton = null;
  }
}
