/*
 * Lists every Gift stored in the Realm for one player so the user can choose one, with a cancel
 * button back to the player view. The host activity is cast twice: to PlayerListener in onAttach
 * for cancelling, and to GiftViewAdapter.GiveGiftListener when the adapter is built, so it must
 * implement both. Giving a gift is handled through that second listener, not by this fragment.
 */
package fragments;

import activities.PlayerListener;

import adapters.GiftViewAdapter;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.sellatec.MyApplication;
import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmResults;

import model.Gift;
import model.Player;

public class GiveGiftFragment extends Fragment {
    private PlayerListener callback;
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
        View view = inflater.inflate(R.layout.fragment_give_gift, container, false);

        // The player is resolved from the "player_id" argument when the view is built and is
        // handed to the adapter together with the gifts.
        Player player = realm.where(Player.class).equalTo("id", getArguments().getString("player_id")).findFirst();

        ListView giftList = (ListView) view.findViewById(R.id.givegift_list);
        // No filter is applied, so every stored Gift is offered to every player.
        RealmResults<Gift> gifts = realm.where(Gift.class).findAll();

        // The cast to GiveGiftListener happens here, so a host that lacks it fails when the view
        // is created rather than at attach time.
        GiftViewAdapter giftViewAdapter = new GiftViewAdapter(getActivity().getApplicationContext(), player, gifts, (GiftViewAdapter.GiveGiftListener) getActivity());
        giftList.setAdapter(giftViewAdapter);

        Button cancel = (Button) view.findViewById(R.id.givegift_cancel_button);
        cancel.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onRestorePlayerView();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Closing the Realm invalidates the player and gifts held by the adapter, so the list must
        // not be used after this point.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }
}
