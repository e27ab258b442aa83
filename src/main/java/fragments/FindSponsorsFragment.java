/*
 * Lets the user pick a sponsor for one player from that player's interested sponsors, or shows a
 * nothing-available screen when the list is empty. The host activity must implement
 * PlayerListener, and every exit (cancel, back or a chosen sponsor) ends in onRestorePlayerView.
 * The fragment is itself the SponsorViewAdapter's listener, so a choice in the list comes back to
 * onSponsorChosen. That method writes the deal to the player in one Realm transaction, using the
 * player kept in a field when the view was built.
 */
package fragments;

import activities.PlayerListener;

import adapters.SponsorViewAdapter;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmList;

import model.GameState;
import model.Player;
import model.Sponsor;

public class FindSponsorsFragment extends Fragment implements SponsorViewAdapter.SponsorListener {
    private PlayerListener callback;

    /**
     * Set in onCreateView and used by onSponsorChosen, so the view must be built before a sponsor
     * can be chosen.
     */
    private Player player;

    private Realm realm;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (PlayerListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;

        // The "player_id" argument selects the player; the fragment must be created with an
        // arguments bundle that carries it.
        String playerId = getArguments().getString("player_id");

        player = realm.where(Player.class).equalTo("id", playerId).findFirst();
        GameState gameState = realm.where(GameState.class).findFirst();

        RealmList<Sponsor> interestedList = player.getInterestedSponsors();
        // Which of the two layouts is inflated depends only on whether the interested list is
        // empty, and each branch looks up its own view ids.
        if (interestedList.size() != 0) {
            rootView = inflater.inflate(R.layout.fragment_find_sponsors, container, false);
            ListView sponsorList = (ListView) rootView.findViewById(R.id.sponsor_listview);

            // The adapter gets the live interested list, this fragment as its listener, and the
            // current game year.
            SponsorViewAdapter sponsorViewAdapter = new SponsorViewAdapter(getActivity().getApplicationContext(), interestedList, this, gameState.getYear());
            sponsorList.setAdapter(sponsorViewAdapter);

            Button cancel = (Button) rootView.findViewById(R.id.sponsor_cancel_button);
            cancel.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onRestorePlayerView();
                }
            });
        } else {
            rootView = inflater.inflate(R.layout.nothing_available_layout, container, false);
            TextView noInfoText = (TextView) rootView.findViewById(R.id.nothingavailable_text);
            noInfoText.setText(R.string.no_sponsors_available);

            Button backToPlayer = (Button) rootView.findViewById(R.id.nothingavailable_button);
            backToPlayer.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
            backToPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onRestorePlayerView();
                }
            });
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onSponsorChosen(Sponsor sponsor, int earningsPerYear, int years) {
        // GameState is read again here instead of being kept from onCreateView.
        GameState gameState = realm.where(GameState.class).findFirst();

        realm.beginTransaction();
        player.setSponsor(sponsor);
        player.setSponsorValue(earningsPerYear);
        // The expiry year counts the current year as the first of the deal; for example, year 10
        // with 3 years gives 10 + 3 - 1 = 12, covering 10, 11 and 12.
        player.setSponsorExpires(gameState.getYear() + years - 1);
        // Clearing the interested list means a later visit to this screen shows the
        // nothing-available layout until new sponsors are added.
        player.getInterestedSponsors().clear();
        realm.commitTransaction();

        // Returns to the player view only after the commit, so that view reads the new sponsor.
        callback.onRestorePlayerView();
    }
}
