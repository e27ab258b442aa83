/*
 * Displays one RandomEvent, loaded by the "event_id" argument, and offers up to two choices for
 * resolving it. When the event references a player or a club, info fragments for them are placed
 * in the top and bottom containers. Each button label combines a bold title with colour-coded
 * description lines. A tap passes the event and the choice (true for top, false for bottom) to
 * RandomEventProcessor with this fragment's Realm, then tells the host through
 * RandomEventListener. The host activity must implement that interface. The Realm is opened in
 * onCreate and closed in onDestroy.
 */
package fragments;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;

import io.realm.Realm;

import model.RandomEvent;

import processors.RandomEventProcessor;

/**
 * Fragment showing a random event and couple of options for completing it
 */

public class RandomEventFragment extends Fragment
{
    private Realm realm;

    /**
     * Set in onAttach and cleared in onDetach. The button listeners call it after the event has
     * been processed.
     */
    private RandomEventListener callback;
    private RandomEvent event;

    public interface RandomEventListener{
        void onRandomEventCompleted();
    }

    /**
     * The title is rendered bold at 1.4x size, and each subText line is rendered italic at 0.8x
     * and coloured by its sign. For example, "Accept" with "Money -500\nMorale +2" gives a bold
     * "Accept", then a red "Money -500" line and a green "Morale +2" line.
     */
    private Spannable createButtonText(String mainText, String subText)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // A newline follows the title only when there is a description. The title spans stop at
        // mainText.length(), so that newline is left unstyled.
        String mainStringWithNewline = mainText + (subText.length() == 0? "" : "\n");
        Spannable mainSpan = new SpannableString(mainStringWithNewline);
        mainSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mainSpan.setSpan(new RelativeSizeSpan(1.4f), 0, mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(mainSpan);

        // An empty subText splits into a single empty string, so the loop still appends one empty
        // span.
        String[] subTexts = subText.split("\n");
        for(int x = 0; x < subTexts.length; x++) {
            String item = subTexts[x];
            // Every line except the last gets its newline back, so the label has no trailing
            // newline.
            if(x != subTexts.length - 1)
                item += "\n";

            Spannable span = new SpannableString(item);

            // "-" is tested first, so a line containing both signs is shown red. A line with
            // neither sign is dark grey.
            if(item.contains("-"))
            {
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#e50000")), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            else if(item.contains("+"))
            {
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#007300")), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            else
            {
                span.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            span.setSpan(new StyleSpan(Typeface.ITALIC), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(0.8f), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(span);
        }

        return builder;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        callback = (RandomEventListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_random_event, container, false);

        String eventId = getArguments().getString("event_id");
        event = realm.where(RandomEvent.class).equalTo("id", eventId).findFirst();

        // The same Bundle object is given to both child fragments. When both are shown, each one's
        // arguments hold both "playerid" and "club_name".
        Bundle bundle = new Bundle();

        if(event.getPlayer() != null) {
            PlayerInfoFragment playerInfo = new PlayerInfoFragment();
            bundle.putString("playerid", event.getPlayer().getId());
            playerInfo.setArguments(bundle);
            getFragmentManager().beginTransaction().replace(R.id.randomevent_topinfo_container, playerInfo).commit();
        }

        if(event.getClub() != null) {
            ClubInfoFragment clubInfo = new ClubInfoFragment();
            bundle.putString("club_name", event.getClub().getName());
            clubInfo.setArguments(bundle);
            getFragmentManager().beginTransaction().replace(R.id.randomevent_bottominfo_container, clubInfo).commit();
        }

        TextView descTextView = (TextView)rootView.findViewById(R.id.randomevent_desc_text);
        descTextView.setText(event.getText());
        descTextView.setMovementMethod(new ScrollingMovementMethod());

        Button topBtn = (Button)rootView.findViewById(R.id.randomevent_topbutton_button);
        topBtn.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        topBtn.setText(createButtonText(event.getTopButtonText(), event.getTopButtonDesc()));
        topBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true marks the top option. The processor receives this fragment's Realm, so it
                // must run before onDestroy closes it.
                RandomEventProcessor.handlePlayerEvent(realm, event, true, getActivity().getApplicationContext());
                callback.onRandomEventCompleted();
            }
        });
        // This lets a label that is longer than the button scroll inside it.
        topBtn.setMovementMethod(new ScrollingMovementMethod());

        Button bottomBtn =  (Button)rootView.findViewById(R.id.randomevent_bottombutton_button);
        bottomBtn.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        bottomBtn.setText(createButtonText(event.getBottomButtonText(), event.getBottomButtonDesc()));
        bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RandomEventProcessor.handlePlayerEvent(realm, event, false, getActivity().getApplicationContext());
                callback.onRandomEventCompleted();
            }
        });
        bottomBtn.setMovementMethod(new ScrollingMovementMethod());

        // An empty bottom title hides the second option, which leaves a single choice. The hidden
        // button keeps its space and cannot be tapped.
        if(event.getBottomButtonText().length() < 1) {
            bottomBtn.setVisibility(View.INVISIBLE);
        }

        return rootView;
    }

    @Override
    public void onDestroy()
    {
        realm.close();

        super.onDestroy();
    }

    @Override
    public void onDetach(){
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity it has left.
        callback = null;
    }
}
