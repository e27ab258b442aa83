/*
 * Binds the ten view fields of a ClubInfoDialogFragment to views found by id in a source object,
 * and clears them again on unbind. The constructor fills every field through the Butter Knife
 * Finder, which fails when a view is missing or has the wrong type. Unbind nulls the same fields
 * and then drops the target, so it can succeed only once per binding.
 */
package fragments;

import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sellatec.R;

import views.FontTextView;

public class ClubInfoDialogFragment_ViewBinding<T extends ClubInfoDialogFragment> implements Unbinder {
  /**
   * Held so unbind knows which fragment to clear; it becomes null once unbinding is done, and that
   * is how a second call is detected.
   */
  protected T target;

  public ClubInfoDialogFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup passes a field description, which the Finder uses in its error message if the id
    // is absent or the view has another type.
    target.clubNameText = finder.findRequiredViewAsType(source, R.id.clubinfodialog_clubname_text, "field 'clubNameText'", FontTextView.class);
    target.clubLeagueText = finder.findRequiredViewAsType(source, R.id.clubinfodialog_clubleague_text, "field 'clubLeagueText'", FontTextView.class);
    target.clubPositionText = finder.findRequiredViewAsType(source, R.id.clubinfodialog_clubposition_text, "field 'clubPositionText'", FontTextView.class);
    target.clubRelationshipImage = finder.findRequiredViewAsType(source, R.id.clubinfodialog_clubrelationship_image, "field 'clubRelationshipImage'", ImageView.class);
    target.clubClientsText = finder.findRequiredViewAsType(source, R.id.clubinfodialog_clubclients_text, "field 'clubClientsText'", FontTextView.class);
    target.transferHistoryList = finder.findRequiredViewAsType(source, R.id.clubinfodialog_transferhistory_list, "field 'transferHistoryList'", ListView.class);
    target.leagueHistoryList = finder.findRequiredViewAsType(source, R.id.clubinfodialog_leaguehistory_list, "field 'leagueHistoryList'", ListView.class);
    target.transferNoInfoText = finder.findRequiredViewAsType(source, R.id.clubinfodialog_transferhistorynoinfo_text, "field 'transferNoInfoText'", FontTextView.class);
    target.leagueNoInfoText = finder.findRequiredViewAsType(source, R.id.clubinfodialog_leaguehistorynoinfo_text, "field 'leagueNoInfoText'", FontTextView.class);
    target.flagImage = finder.findRequiredViewAsType(source, R.id.clubinfodialog_clubnation_image, "field 'flagImage'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clubNameText = null;
    target.clubLeagueText = null;
    target.clubPositionText = null;
    target.clubRelationshipImage = null;
    target.clubClientsText = null;
    target.transferHistoryList = null;
    target.leagueHistoryList = null;
    target.transferNoInfoText = null;
    target.leagueNoInfoText = null;
    target.flagImage = null;

    // Cleared last, so this binding no longer keeps the fragment reachable.
    this.target = null;
  }
}
