/*
 * Fills a vertical list with one row per injury record, taken from a list the caller supplies.
 * onCreateViewHolder inflates the row layout and wraps it in a ViewHolder whose four text fields
 * are bound by id. onBindViewHolder then reads the record at the row's position and writes its
 * year, localised type, weeks out and localised location into those fields. The list and context
 * are set once in the constructor and used by every bind.
 */
package players.injuries;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.R;

import java.util.ArrayList;

import messages.MessageBuilder;

import utilities.NumberFormatter;

import realm_models.InjuryRecord;

import views.FontTextView;

// Displays a history of a player's injuries
public class InjuryHistoryViewAdapter extends RecyclerView.Adapter<InjuryHistoryViewAdapter.ViewHolder> {

    /**
     * Read by position on every bind and for the item count; the adapter never changes it, so any
     * ordering comes from the caller.
     */
    ArrayList<InjuryRecord> injuryHistory;
    /**
     * Used to localise the injury type and location names and to pick the plural weeks string.
     */
    Context context;

    public InjuryHistoryViewAdapter(ArrayList<InjuryRecord> injuryHistory, Context context) {
        this.injuryHistory = injuryHistory;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return injuryHistory.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        InjuryRecord injuryRecord = injuryHistory.get(i);
        viewHolder.yearText.setText(NumberFormatter.formatYear(injuryRecord.getYear()));
        viewHolder.injuryTypeText.setText(injuryRecord.getInjuryType().toLocalisedString(context));
        // The same count chooses the plural form and is substituted into it, so in English 1 gives
        // the singular text and 3 gives the plural with 3 filled in.
        int numWeeks = injuryRecord.getTimeOutInjured();
        MessageBuilder.plural(context, R.plurals.num_weeks, numWeeks).withCount("num_weeks", numWeeks)
                .into(viewHolder.weeksOutText);
        viewHolder.injuryLocationText.setText(injuryRecord.getLocation().toLocalisedString(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row's layout params resolve, but attachToRoot is false
        // because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.injury_history_record, viewGroup, false);
        return new ViewHolder(itemView);
    }


    // The ViewHolder class stores references to the row's views to (re)-use.
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.injuryrecord_type_text) FontTextView injuryTypeText;
        @BindView(R.id.injuryrecord_year_text) FontTextView yearText;
        @BindView(R.id.injuryrecord_weeksout_text) FontTextView weeksOutText;
        @BindView(R.id.injuryrecord_location_text) FontTextView injuryLocationText;

        /**
         * Binding in the constructor sets the fields before any onBindViewHolder call reads them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
