package gamestate.infoevents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.R;

import events.ItemActionListener;
import events.MainType;

import formatting.NumberFormatter;

import io.realm.n0_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import realm_models.InfoEvent;

import text.MessageBuilder;

import views.AutoResizeFontTextView;
import views.FontBoldTextView;

/**
 * Lists info events. Tapping the go-to image opens the linked item and marks it read; tapping
 * anywhere else in the row toggles the read state.
 */
public class InfoEventViewAdapter extends RecyclerView.Adapter<InfoEventViewAdapter.ViewHolder> implements ItemActionListener
{
    private Context context;

    private n0_2 realm;

    // Each info event link to an actual event or player, and when touched will take you there
    private InfoEventActionListener listener;

    private ArrayList<InfoEvent> events;

    /**
     * The list is kept as given, not copied, so later changes to it affect this adapter directly.
     */
    public InfoEventViewAdapter(n0_2 realm, Context context, ArrayList<InfoEvent> events, InfoEventActionListener listener)
    {
        this.realm = realm;
        this.context = context;
        this.events = events;
        this.listener = listener;
    }

    public interface InfoEventActionListener
    {
        void onGoToEvent(InfoEvent event);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.infoevent_view_record, parent, false);

        return new ViewHolder(rowView, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        InfoEvent event = this.events.get(position);

        viewHolder.infoText.setText(event.getText());

        // Done events show grey with ic_mail; the rest show black with ic_mail_black.
        viewHolder.infoText.setTextColor(context.getResources().getColor(event.isDone() ? R.color.label_grey : R.color.black));
        viewHolder.markReadImage.setImageDrawable(context.getResources().getDrawable(event.isDone() ? R.drawable.ic_mail : R.drawable.ic_mail_black));
        // INVISIBLE keeps the row layout the same whether or not the event has a link.
        viewHolder.goToImage.setVisibility(isEventDisplayable(event) ? View.VISIBLE : View.INVISIBLE);

        MessageBuilder.from(context, R.string.banner_gameweek)
                .putNumber("game_week", event.getGameweek())
                .putText("game_year", NumberFormatter.formatYear(event.getYear()))
                .into(viewHolder.dateText);

        // show date text only when it changes
        InfoEvent previousEvent = (position > 0 && this.events.size() > 1) ? this.events.get(position-1) : null;

        // The date header shows on the first row, and wherever year or gameweek differs from the
        // row above. For example, rows in weeks 3, 3, 4 show headers on the first and third rows
        // only.
        viewHolder.dateText.setVisibility(( previousEvent == null || previousEvent.getYear() != event.getYear() || previousEvent.getGameweek() != event.getGameweek()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.events.size();
    }

    public void setEvents(ArrayList<InfoEvent> events)
    {
        this.events = events;
        this.j();
    }

    // Go to an event, so view whatever player / event screen is associated, and mark as read
    @Override
    public void onGoTo(int position)
    {
        // Out-of-range positions are ignored rather than throwing.
        if (position < 0 || position >= this.events.size() ) return;

        // Nothing is read or written once the realm is closed.
        if ( realm.isClosed() ) return;

        InfoEvent event = this.events.get(position);

        if (event == null || !event.isValid()) return;

        // The event is marked read before the listener is told, so the row is already updated when
        // the target screen opens.
        this.updateReadState(event, false, true); //mark it a read

        listener.onGoToEvent(event);

    }

    // Toggle the read state
    @Override
    public void onToggle(int position)
    {
        if ( position < 0 || position >= this.events.size() ) return;

        if ( this.realm.isClosed() ) return;

        InfoEvent event = this.events.get(position);

        if (event == null || !event.isValid()) return;

        this.updateReadState(event, true, true); // Mark as un-read / read (toggle)
    }

    // Each InfoEvent may be associated to an external Player or Team - so if played clicks, then provide a link
    // But some are just info text blurbs, so they display the info but no link
    private boolean isEventDisplayable(InfoEvent event)
    {
        // MainType.valueOf throws IllegalArgumentException if the stored type string matches no
        // constant.
        if ( MainType.valueOf(event.getMainType()) == MainType.PLAYER)
        {
            // A player event links only while its player exists and is valid.
            if ( event.getPlayer() == null || !event.getPlayer().isValid() ) return false;
        }

        if ( MainType.valueOf(event.getMainType()) == MainType.INFO ) return false;

        return true;
    }


    private void updateReadState(final InfoEvent event, final boolean toggle, boolean refreshUI)
    {
        // Events no longer in the current list are skipped, which also keeps indexOf below from
        // returning -1.
        if ( !event.isValid() || ! events.contains(event) ) return;

        // setDone must stay between realm.c() and realm.h().
        this.realm.c();

        // With toggle false the result is always true (marked read). With toggle true it flips:
        // done true gives false.
        event.setDone(!toggle || !event.isDone() );  // If toggle is true then flip the value

        this.realm.h();

        if ( refreshUI )
        {
            this.k(events.indexOf(event));
        }
    }

    // The ViewHolder class describes an item view and metadata about its place within the RecyclerView.
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
         @BindView(R.id.infoevent_text_text) AutoResizeFontTextView infoText;

         @BindView(R.id.infoevent_goto_image) ImageView goToImage;

         @BindView(R.id.infoevent_markread_image) ImageView markReadImage;

         @BindView(R.id.infoevent_date_text) FontBoldTextView dateText;

        // weak reference, as the view holder may stay in memory after the adapter is gone
        private WeakReference<ItemActionListener> listener;

        public ViewHolder(View parentView, ItemActionListener infoListener)
        {
            super(parentView);

            ButterKnife.bind(this, parentView);


            goToImage.setOnClickListener(this);
            parentView.setOnClickListener(this);
            markReadImage.setOnClickListener(this);


            listener = new WeakReference<>(infoListener);
        }

        @Override
        public void onClick(View v)
        {
            try
            {
                // Only the go-to image opens the event; the row itself and the read image both
                // toggle.
                if ( v.getId() == goToImage.getId() )
                {
                    listener.get().onGoTo(this.j());
                }
                else
                {
                    listener.get().onToggle(this.j());
                }

            }
            catch (NullPointerException ex) {
                return; // Info Viewer may have been closed, so no-op
            }
        }

    }

}
