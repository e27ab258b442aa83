/*
 * Shows the stored HQ extensions in a list, built with the game state and the first Agent row,
 * plus a cancel button. The host activity must implement ExtensionViewAdapter.HQExtensionListener.
 * That one listener is handed to the adapter and also used for cancel, so both choices and
 * cancelling reach the activity. The Realm is open from onCreate to onDestroy, and the listener is
 * held from onAttach to onDetach.
 */
package fragments;

import adapters.ExtensionViewAdapter;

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

import model.Agent;
import model.GameState;
import model.HQExtension;

public class HQExtensionsFragment extends Fragment {
    private ExtensionViewAdapter.HQExtensionListener callback;
    private Realm realm;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        callback = (ExtensionViewAdapter.HQExtensionListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // GameState and the first Agent are read as single rows and passed to the adapter
        // alongside every HQExtension.
        GameState gameState = realm.where(GameState.class).findFirst();

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_view_extensions, container, false);

        ListView extensionListView = (ListView) view.findViewById(R.id.extension_listview);
        RealmResults<HQExtension> extensions = realm.where(HQExtension.class).findAll();
        Agent agent = realm.where(Agent.class).findFirst();

        // The adapter receives the callback reference as it is now; onDetach nulls only this
        // fragment's field, not the adapter's reference.
        ExtensionViewAdapter extensionViewAdapter = new ExtensionViewAdapter(getActivity().getApplicationContext(), extensions, gameState, agent, callback);
        extensionListView.setAdapter(extensionViewAdapter);

        Button cancel = (Button) view.findViewById(R.id.extension_cancel_button);
        cancel.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling goes to the same listener the adapter uses, so the activity decides
                // what the screen does next.
                callback.onCancelExtensions();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Closing the Realm invalidates the extensions, game state and agent held by the adapter.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }
}
