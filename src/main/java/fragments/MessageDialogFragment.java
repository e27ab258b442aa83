/*
 * Untitled popup with an image, a title and an OK button that dismisses it. Its window is resized
 * to fixed popup dimensions from resources each time it resumes.
 */
package fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.MyApplication;
import com.sellatec.R;

import views.FontTextView;

public class MessageDialogFragment extends DialogFragment {

  @BindView(R.id.messagedialogue_main_image) ImageView messagedialogueMainImage;
  @BindView(R.id.messagedialogue_accepted_title) FontTextView messagedialogueAcceptedTitle;
  @BindView(R.id.messagedialogue_ok_button) Button messagedialogueOkButton;

  private Unbinder unbinder;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    // Drops the title bar; this must be requested before the dialog's content is added.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);


    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment

    View view = inflater.inflate(R.layout.fragment_message_dialog, container, false);

    unbinder = ButterKnife.bind(this, view);


    messagedialogueOkButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // Qualified this points to the fragment, not to the anonymous listener.
        MessageDialogFragment.this.dismiss();
      }
    });


    messagedialogueOkButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);


    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onResume() {

    super.onResume();


    // Applied in onResume, when getDialog() and its window exist, so the layout size overrides the
    // default dialog size on every resume.
    int dialogWidth = getResources().getDimensionPixelSize(R.dimen.popup_width);
    int dialogHeight = getResources().getDimensionPixelSize(R.dimen.popup_height);

    getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
  }

}
