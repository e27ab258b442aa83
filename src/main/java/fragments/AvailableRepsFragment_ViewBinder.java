/*
 * Supplies the available-reps fragment's binder: each bind call returns a new binding that fills
 * its header texts and list from the source view.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AvailableRepsFragment_ViewBinder implements ViewBinder<AvailableRepsFragment> {
  @Override
  public Unbinder bind(Finder finder, AvailableRepsFragment target, Object source) {
    return new AvailableRepsFragment_ViewBinding<>(target, finder, source);
  }
}
