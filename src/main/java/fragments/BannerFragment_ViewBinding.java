/*
 * Fills all ten of BannerFragment's view fields from the source by id when constructed, and sets
 * them back to null in unbind. The binding keeps the fragment as its target until unbind, which
 * clears the target too, so unbind can succeed once per binding and a second call throws.
 */
package fragments;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.AutoResizeFontTextView;
import views.FontTextView;

public class BannerFragment_ViewBinding<T extends BannerFragment> implements Unbinder {
  /**
   * Stays set until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  public BannerFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup casts the found view to the given class, and the quoted text names the target
    // field for any error the finder raises.
    target.bannerWeekText = finder.findRequiredViewAsType(source, R.id.banner_week_text, "field 'bannerWeekText'", AutoResizeFontTextView.class);
    target.bannerNameText = finder.findRequiredViewAsType(source, R.id.banner_name_text, "field 'bannerNameText'", AutoResizeFontTextView.class);
    target.bannerClientsText = finder.findRequiredViewAsType(source, R.id.banner_clients_text, "field 'bannerClientsText'", FontTextView.class);
    target.bannerOffersText = finder.findRequiredViewAsType(source, R.id.banner_offers_text, "field 'bannerOffersText'", FontTextView.class);
    target.bannerImageLayout = finder.findRequiredViewAsType(source, R.id.banner_image_layout, "field 'bannerImageLayout'", RelativeLayout.class);
    target.bannerTotalmoneyText = finder.findRequiredViewAsType(source, R.id.banner_totalmoney_text, "field 'bannerTotalmoneyText'", AutoResizeFontTextView.class);
    target.bannerWeeklymoneyText = finder.findRequiredViewAsType(source, R.id.banner_weeklymoney_text, "field 'bannerWeeklymoneyText'", AutoResizeFontTextView.class);
    target.transferWindowText = finder.findRequiredViewAsType(source, R.id.banner_transferwindow_text, "field 'transferWindowText'", AutoResizeFontTextView.class);
    target.bannerScoutsText = finder.findRequiredViewAsType(source, R.id.banner_scouts_text, "field 'bannerScoutsText'", FontTextView.class);
    target.sponsorOffersText = finder.findRequiredViewAsType(source, R.id.banner_sponsors_text, "field 'sponsorOffersText'", FontTextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views, so the old view hierarchy
    // is not held through them.
    target.bannerWeekText = null;
    target.bannerNameText = null;
    target.bannerClientsText = null;
    target.bannerOffersText = null;
    target.bannerImageLayout = null;
    target.bannerTotalmoneyText = null;
    target.bannerWeeklymoneyText = null;
    target.transferWindowText = null;
    target.bannerScoutsText = null;
    target.sponsorOffersText = null;

    // Cleared last, after the fields; this is what makes any later unbind call throw.
    this.target = null;
  }
}
