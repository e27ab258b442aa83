/*
 * Looks up the test screen's button and status text by id when constructed, failing at once if
 * either is missing or of the wrong type. It nulls both fields on unbind.
 */
package com.sellatec;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  public TestActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.testactivityLeaguereputationButton = finder.findRequiredViewAsType(source, R.id.testactivity_leaguereputation_button, "field 'testactivityLeaguereputationButton'", Button.class);
    target.testactivityStatusText = finder.findRequiredViewAsType(source, R.id.testactivity_status_text, "field 'testactivityStatusText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.testactivityLeaguereputationButton = null;
    target.testactivityStatusText = null;

    this.target = null;
  }
}
