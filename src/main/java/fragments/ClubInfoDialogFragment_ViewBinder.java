/*
 * Creates a ClubInfoDialogFragment_ViewBinding for the given fragment, passing on the view finder
 * and the source it binds from.
 */
package fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClubInfoDialogFragment_ViewBinder implements ViewBinder<ClubInfoDialogFragment> {

    @Override
    public Unbinder bind(Finder finder, ClubInfoDialogFragment target, Object source) {
        return new ClubInfoDialogFragment_ViewBinding<>(target, finder, source);
    }

}
