/*
 * Implements Butter Knife's ViewBinder for TermsConditionsDialogFragment, handing each bind
 * request to a new TermsConditionsDialogFragment_ViewBinding that is returned as the Unbinder.
 */
package com.sellatec;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TermsConditionsDialogFragment_ViewBinder implements ViewBinder<TermsConditionsDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, TermsConditionsDialogFragment target, Object source) {
    // Each call builds a fresh binding, so every returned Unbinder belongs to that call's own
    // target and source.
    return new TermsConditionsDialogFragment_ViewBinding<>(target, finder, source);
  }
}
