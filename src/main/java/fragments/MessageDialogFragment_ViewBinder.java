/*
 * Butter Knife entry point that binds a MessageDialogFragment by creating its
 * MessageDialogFragment_ViewBinding over the given source.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageDialogFragment_ViewBinder implements ViewBinder<MessageDialogFragment> {
  @Override public Unbinder bind(Finder finder, MessageDialogFragment target, Object source) {
    return new MessageDialogFragment_ViewBinding<>(target, finder, source);
  }
}
