/*
 * Binds the six status text views of a SquadStatusDialogFragment and sends clicks on each of them
 * to its onClick. For every id, the constructor finds the view, casts it into the matching field,
 * keeps it in a private click-view field and sets a listener that forwards to the target. unbind
 * nulls the fields, removes each listener through the kept views and drops the target, so a
 * binding can be released only once.
 */
package fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

public class SquadStatusDialogFragment_ViewBinding<T extends SquadStatusDialogFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still reach each view and remove its listener after the fragment's own
   * fields are nulled.
   */
  private View youthClickView;
  private View hotprospectClickView;
  private View reserveClickView;
  private View substituteClickView;
  private View regularClickView;
  private View starplayerClickView;

  /**
   * target is final so the anonymous listeners below can call its onClick.
   */
  public SquadStatusDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then throws if the view is not a
    // FontTextView, and the quoted text names what needed it.
    view = finder.findRequiredView(source, R.id.squadstatus_youth_text, "field 'youthText' and method 'onClick'");
    target.youthText = finder.castView(view, R.id.squadstatus_youth_text, "field 'youthText'", FontTextView.class);
    youthClickView = view;
    // DebouncingOnClickListener ignores a click that follows right after another, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same find, cast, keep and listen steps repeat for each of the remaining five ids.
    view = finder.findRequiredView(source, R.id.squadstatus_hotprospect_text, "field 'hotprospectText' and method 'onClick'");
    target.hotprospectText = finder.castView(view, R.id.squadstatus_hotprospect_text, "field 'hotprospectText'", FontTextView.class);
    hotprospectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.squadstatus_reserve_text, "field 'reserveText' and method 'onClick'");
    target.reserveText = finder.castView(view, R.id.squadstatus_reserve_text, "field 'reserveText'", FontTextView.class);
    reserveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.squadstatus_substitute_text, "field 'substituteText' and method 'onClick'");
    target.substituteText = finder.castView(view, R.id.squadstatus_substitute_text, "field 'substituteText'", FontTextView.class);
    substituteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.squadstatus_regular_text, "field 'regularText' and method 'onClick'");
    target.regularText = finder.castView(view, R.id.squadstatus_regular_text, "field 'regularText'", FontTextView.class);
    regularClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.squadstatus_starplayer_text, "field 'starplayerText' and method 'onClick'");
    target.starplayerText = finder.castView(view, R.id.squadstatus_starplayer_text, "field 'starplayerText'", FontTextView.class);
    starplayerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.youthText = null;
    target.hotprospectText = null;
    target.reserveText = null;
    target.substituteText = null;
    target.regularText = null;
    target.starplayerText = null;

    // Removing the listeners stops the views from pointing back at the fragment through the
    // anonymous classes.
    youthClickView.setOnClickListener(null);
    youthClickView = null;
    hotprospectClickView.setOnClickListener(null);
    hotprospectClickView = null;
    reserveClickView.setOnClickListener(null);
    reserveClickView = null;
    substituteClickView.setOnClickListener(null);
    substituteClickView = null;
    regularClickView.setOnClickListener(null);
    regularClickView = null;
    starplayerClickView.setOnClickListener(null);
    starplayerClickView = null;

    // Clearing target marks the binding as released.
    this.target = null;
  }
}
