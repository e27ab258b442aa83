/*
 * Lists a player's club history. It finds the player in the default Realm by the playerid argument
 * and hands the history to PlayerHistoryViewAdapter. The Realm opened in onCreate stays open while
 * the list is shown and is closed in onDestroy.
 */
package fragments;

import adapters.PlayerHistoryViewAdapter;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sellatec.R;

import io.realm.Realm;

import model.Player;

public class PlayerClubHistoryFragment extends Fragment {

    private Realm realm;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_player_club_history, container, false);

        ListView playerClubHistoryList = (ListView)content.findViewById(R.id.playerhistory_list);
        // The result is used without a null check, so playerid must match an existing Player.
        Player player = realm.where(Player.class).equalTo("id", getArguments().getString("playerid")).findFirst();

        PlayerHistoryViewAdapter playerHistoryViewAdapter = new PlayerHistoryViewAdapter(player.getClubHistory());
        playerClubHistoryList.setAdapter(playerHistoryViewAdapter);

        return content;
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }

}
