/*
 * Confirmation screen for releasing either a Player or a Representative, identified by the "id"
 * argument. A Player with that id is looked up first, and a Representative only if no player
 * matches. The screen computes a compensation amount and shows it, along with text saying when the
 * release would be free. Confirming deletes the person inside one transaction, subtracts the
 * compensation from the first Agent's money and then calls onReleaseConfirmed. The host activity
 * must implement ReleaseListener. The Realm is opened in onCreate and closed in onDestroy.
 */
package fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;

import io.realm.Realm;

import model.Agent;
import model.Player;
import model.Region;
import model.Representative;

import utilities.Utility;

import views.FontTextView;

/**
 * Fragment with confirmation dialog for releasing a player or representative
 */

public class ReleaseFragment extends Fragment
{
    private Realm realm;

    private Player player;
    private Representative representative;
    /**
     * Kept as a float, but it is truncated to an int both for display and for the deduction from
     * the agent's money.
     */
    private float compensation;
    /**
     * This may be either a Player id or a Representative id. onCreateView decides which by
     * querying players first.
     */
    private String personId;

    private ReleaseListener callback;

    public interface ReleaseListener
    {
        void onReleaseConfirmed();
        void onReleaseCancelled();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        callback = (ReleaseListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        personId = getArguments().getString("id");

        realm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_release, container, false);

        player = realm.where(Player.class).equalTo("id", personId).findFirst();

        final TextView releasePlayerTextView = (TextView)rootView.findViewById(R.id.release_title_textview);
        final TextView compensationValueTextView = (TextView)rootView.findViewById(R.id.release_compensation_value);
        Button releaseBtn = (Button)rootView.findViewById(R.id.release_release_button);
        releaseBtn.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        Button cancelBtn = (Button)rootView.findViewById(R.id.release_cancel_button);
        cancelBtn.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);

        String playerName = "";

        final FontTextView compensationFreeTextView = (FontTextView)rootView.findViewById(R.id.release_compensationfree_text);

        if (player == null) {
            representative = realm.where(Representative.class).equalTo("id", personId).findFirst();
            {
                if(representative != null) {
                    representative = realm.where(Representative.class).equalTo("id", personId).findFirst();
                    playerName = representative.getName();

                    // A representative hired for zero weeks or fewer costs nothing to release.
                    if(representative.getWeeksHired() <= 0) {
                        compensation = 0;
                        Phrase.from(getActivity().getApplicationContext(), R.string.person_can_be_released_for_free).put("name", representative.getName()).into(compensationFreeTextView);
                    }
                    else {
                        int salary = representative.getWages();
                        // weeksHired/2 is integer division and truncates before the
                        // multiplication. For example, wages 200 for 5 weeks gives 200 * 2 = 400,
                        // and 1 week gives 0.
                        compensation = (float)(salary * (representative.getWeeksHired()/2));
                        Phrase.fromPlural(getActivity().getApplicationContext(), R.plurals.person_can_be_released_for_free_in_weeks, representative.getWeeksHired()).put("name", representative.getName()).put("num_weeks", representative.getWeeksHired()).into(compensationFreeTextView);
                    }
                }
                else{
                    // When neither a player nor a representative matches, the fragment removes
                    // itself. The rest of this method still runs, with an empty name and zero
                    // compensation.
                    getFragmentManager().beginTransaction().remove(this).commit();
                }
            }
        }
        else
        {
            playerName = player.getName();

            if(player.canBeReleasedForFree()) {
                compensation = 0;
                Phrase.from(getActivity().getApplicationContext(), R.string.person_can_be_released_for_free).put("name", player.getName()).into(compensationFreeTextView);
            }
            else {
                // Compensation is wages times the wage percentage times weeks hired. For example,
                // 1000 at 50% for 10 weeks gives 1000 * 0.5 * 10 = 5000.
                compensation = (float)player.getWages() * ((float)player.getWagesPercent() / 100f) * player.getWeeksHired();

                // The message is given in whole years when at least 52 weeks remain, and in weeks
                // otherwise. For example, 104 weeks reads as 2 years and 51 weeks reads as 51
                // weeks.
                int years = player.getWeeksHired() / 52;
                if(years != 0)
                {
                    Phrase.fromPlural(getActivity().getApplicationContext(), R.plurals.person_can_be_released_for_free_in_years, years).put("name", player.getName()).put("num_years", years).into(compensationFreeTextView);
                }
                else
                {
                    Phrase.fromPlural(getActivity().getApplicationContext(), R.plurals.person_can_be_released_for_free_in_weeks, player.getWeeksHired()).put("name", player.getName()).put("num_weeks", player.getWeeksHired()).into(compensationFreeTextView);
                }
            }
        }

        Phrase.from(getActivity().getApplicationContext(), R.string.release_player_question).put("name", playerName).into(releasePlayerTextView);
        compensationValueTextView.setText(Utility.getIntAsCurrency((int)compensation));

        releaseBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This assumes an Agent is stored. The money change below is made in the same
                // transaction as the deletion.
                Agent agent = realm.where(Agent.class).findFirst();
                realm.beginTransaction();

                if(player == null) {
                    // Free up the assigned region if necessary
                    Region region = realm.where(Region.class).equalTo("AssignedRep.id", representative.getId()).findFirst();
                    // The region is found and reset before deleteFromRealm, because the
                    // representative's id can no longer be read once it has been deleted.
                    if(region != null)
                    {
                        region.setAssignedRep(null);
                        // New region always gets 10 knowledge
                        region.setKnowledge(10);
                    }

                    representative.deleteFromRealm();
                }
                else {
                    player.deleteFromRealm();
                }
                // The full compensation is deducted even when it leaves the agent's money
                // negative.
                agent.setMoney(agent.getMoney() - (int)compensation);

                realm.commitTransaction();

                // The callback runs only after the commit, so the host sees the deletion and the
                // new balance.
                callback.onReleaseConfirmed();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callback.onReleaseCancelled();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy()
    {
        // This closes the Realm opened in onCreate. The managed player and representative are
        // unusable afterwards.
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
