/*
 * Shows a titleless dialog listing six fixed bonus offers for the club named in the "club_name"
 * argument. The list is drawn by PlayerBonusViewAdapter, which gets the club and the target
 * fragment as its listener. The Realm instance opened in onCreateDialog serves the club lookup in
 * onCreateView, so the dialog must be created before the view, and the instance stays open until
 * onDestroy. The cancel button only dismisses; handling a chosen bonus is left to the adapter and
 * its listener.
 */
package fragments;

import adapters.PlayerBonusViewAdapter;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.sellatec.MyApplication;
import com.sellatec.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;

import model.Club;

import utilities.player.PlayerBonus;

public class SelectBonusDialogFragment extends DialogFragment {

    /**
     * Opened in onCreateDialog and closed in onDestroy; onCreateView reads from it inside that
     * span.
     */
    private Realm realm;

    PlayerBonusViewAdapter.SelectBonusListener callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        realm = Realm.getDefaultInstance();
        // A window feature has to be requested before the dialog's content is set, which is why
        // this happens here rather than once the view exists.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.fragment_select_bonus_dialog, container, false);

        // The caller must supply "club_name" in the arguments; findFirst takes the first club
        // whose Name field matches it.
        String club_name = getArguments().getString("club_name");
        Club club = realm.where(Club.class).equalTo("Name", club_name).findFirst();
        ArrayList<PlayerBonus> bonuses = new ArrayList<>();
        // Each bonus takes two labels, three numbers and a list of string tags; the six entries
        // form three pairs that share the same numbers (5/10/50, 10/20/65 and 20/40/85).
        bonuses.add(new PlayerBonus("Clean Sheet Bonus", "Clean Sheet Bonus", 5, 10, 50, Arrays.asList(new String[]{"GK", "DF"})));
        bonuses.add(new PlayerBonus("Goal Bonus", "Goal Bonus", 5, 10, 50, Arrays.asList(new String[]{"AT", "MF"})));
        bonuses.add(new PlayerBonus("Small Substitute Fee", "Small Sub. Bonus", 10, 20, 65, Arrays.asList(new String[]{"Substitute", "Reserve", "Hot Prospect", "Youth"})));
        bonuses.add(new PlayerBonus("Small Appearance Fee", "Small App. Fee", 10, 20, 65, Arrays.asList(new String[]{"Star Player", "Regular"})));
        bonuses.add(new PlayerBonus("Large Substitute Fee", "Large Sub. Fee", 20, 40, 85, Arrays.asList(new String[]{"Substitute", "Reserve", "Hot Prospect", "Youth"})));
        bonuses.add(new PlayerBonus("Large Appearance Fee", "Large App. Fee", 20, 40, 85, Arrays.asList(new String[]{"Star Player", "Regular"})));

        ListView listview = (ListView) dialogView.findViewById(R.id.bonusdialogue_listview);
        // The target fragment must implement SelectBonusListener; a target of any other type makes
        // this cast throw ClassCastException while the view is built.
        listview.setAdapter(new PlayerBonusViewAdapter(bonuses, (PlayerBonusViewAdapter.SelectBonusListener)(getTargetFragment()), club));

        Button cancelButton = (Button) dialogView.findViewById(R.id.bonusdialogue_cancel_button);
        cancelButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return dialogView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }
}
