package fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.sellatec.R;

/**
 * Lists the libraries the app uses and their licences, closed by its OK button.
 */
public class AcknowledgementsDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.acknowledgements)
                .setMessage(R.string.acknowledgements_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
