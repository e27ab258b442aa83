/*
 * Shows a titleless, fixed-size dialog with six squad status choices and reports the picked one to
 * its target fragment. ButterKnife binds the six text views and sends clicks on any of them to
 * onClick. onClick maps the clicked view's id to a SquadStatus, passes it to the target's
 * onSquadStatusSelected and then dismisses the dialog. The target fragment must be set and must
 * implement SquadStatusDialogListener before the dialog is shown.
 */
package fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sellatec.R;

import io.realm.Realm;

import utilities.player.SquadStatus;

import views.FontTextView;

public class SquadStatusDialogFragment extends DialogFragment  {

    @BindView(R.id.squadstatus_youth_text)
    FontTextView youthText;

    @BindView(R.id.squadstatus_hotprospect_text)
    FontTextView hotprospectText;

    @BindView(R.id.squadstatus_reserve_text)
    FontTextView reserveText;

    @BindView(R.id.squadstatus_substitute_text)
    FontTextView substituteText;

    @BindView(R.id.squadstatus_regular_text)
    FontTextView regularText;

    @BindView(R.id.squadstatus_starplayer_text)
    FontTextView starplayerText;

    private Unbinder unbinder;

    private Realm realm;

    public interface SquadStatusDialogListener
    {
        void onSquadStatusSelected(SquadStatus s);
    }

    /**
     * All six ids share this handler, and the switch covers each of them, so the SUBSTITUTE
     * default only applies to a view outside that set.
     */
    @OnClick({R.id.squadstatus_youth_text, R.id.squadstatus_hotprospect_text, R.id.squadstatus_reserve_text, R.id.squadstatus_substitute_text, R.id.squadstatus_regular_text, R.id.squadstatus_starplayer_text})
    public void onClick(View view)
    {
        SquadStatus squadStatus = SquadStatus.SUBSTITUTE;
        switch (view.getId())
        {
            case R.id.squadstatus_youth_text:
                squadStatus = SquadStatus.YOUTH;
                break;
            case R.id.squadstatus_hotprospect_text:
                squadStatus = SquadStatus.HOT_PROSPECT;
                break;
            case R.id.squadstatus_reserve_text:
                squadStatus = SquadStatus.RESERVE;
                break;
            case R.id.squadstatus_substitute_text:
                squadStatus = SquadStatus.SUBSTITUTE;
                break;
            case R.id.squadstatus_regular_text:
                squadStatus = SquadStatus.REGULAR;
                break;
            case R.id.squadstatus_starplayer_text:
                squadStatus = SquadStatus.STAR_PLAYER;
                break;
        }

        // A target fragment of any other type makes this cast throw ClassCastException.
        SquadStatusDialogListener listener = (SquadStatusDialogListener)(this.getTargetFragment());
        listener.onSquadStatusSelected(squadStatus);

        // Dismissing after the callback means each handled click delivers one status and then
        // closes the dialog.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        realm = Realm.getDefaultInstance();
        // Requested before any content view exists, as window features must be.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.fragment_squadstatus_dialog, container, false);
        unbinder = ButterKnife.bind(this, dialogView);

        return dialogView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Width and height come from the popup dimension resources, converted to whole pixels, and
        // are applied to the dialog's window on each resume.
        int width = getResources().getDimensionPixelSize(R.dimen.popup_width);
        int height = getResources().getDimensionPixelSize(R.dimen.popup_height);

        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and their click listeners once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Closes the Realm instance opened in onCreateDialog.
        realm.close();
        super.onDestroy();
    }
}
