/*
 * Fills the seven text fields of one player history row holder from the row's root view, and nulls
 * them again on unbind. The constructor must run against a row that contains every id. unbind may
 * be called only once, because the holder reference is cleared on the first call.
 */
package players.hired;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellatec.R;

import views.FontTextView;

public class PlayerHistoryViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Row holder that receives the views; null once unbind has run.
     */
    private PlayerHistoryViewAdapter.ViewHolder holder;

    /**
     * Each lookup fails if its id is missing from source or the view is not a FontTextView. Every
     * field is therefore non-null after construction.
     */
    public PlayerHistoryViewAdapter$ViewHolder_ViewBinding(PlayerHistoryViewAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.yearText = Utils.findRequiredViewAsType(source, R.id.playerhistory_year_text, "field 'yearText'", FontTextView.class);
        holder.divText = Utils.findRequiredViewAsType(source, R.id.playerhistory_div_text, "field 'divText'", FontTextView.class);
        holder.clubNameText = Utils.findRequiredViewAsType(source, R.id.playerhistory_club_text, "field 'clubNameText'", FontTextView.class);
        holder.valueText = Utils.findRequiredViewAsType(source, R.id.playerhistory_value_text, "field 'valueText'", FontTextView.class);
        holder.appearancesTextView = Utils.findRequiredViewAsType(source, R.id.playerhistory_appearances_text, "field 'appearancesTextView'", FontTextView.class);
        holder.ratingText = Utils.findRequiredViewAsType(source, R.id.playerhistory_rating_text, "field 'ratingText'", FontTextView.class);
        holder.goalsText = Utils.findRequiredViewAsType(source, R.id.playerhistory_goals_text, "field 'goalsText'", FontTextView.class);
    }

    @Override
    public void unbind() {
        // Cleared first so that a repeated unbind is caught by the null check instead of silently
        // passing.
        PlayerHistoryViewAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.yearText = null;
        holder.divText = null;
        holder.clubNameText = null;
        holder.valueText = null;
        holder.appearancesTextView = null;
        holder.ratingText = null;
        holder.goalsText = null;
    }
}
