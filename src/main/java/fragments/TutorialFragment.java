package fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellatec.R;

import views.FontBoldTextView;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TutorialFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TutorialFragment extends Fragment {
    // argument keys for the fragment initialization parameters
    private static final String ARG_TITLE = "title";
    private static final String ARG_DESC = "desc";
    private static final String ARG_DRAWABLE = "drawable";

    /**
     * Read from the arguments in onCreate, which runs before onCreateView, so the views always see
     * the stored values.
     */
    private CharSequence title;
    private CharSequence description;
    private int drawable;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TutorialFragment.
     */
    public static TutorialFragment newInstance(CharSequence tutorialTitle, CharSequence desc, int tutorialDrawable) {
        // Values travel in the arguments Bundle rather than in fields, so they survive when the
        // system recreates the fragment through the empty constructor.
        TutorialFragment fragment = new TutorialFragment();
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, tutorialTitle);
        args.putCharSequence(ARG_DESC, desc);
        args.putInt(ARG_DRAWABLE, tutorialDrawable);
        fragment.setArguments(args);
        return fragment;
    }

    public TutorialFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments or an empty Bundle the fields keep their defaults: a null title and
        // description and a drawable id of 0.
        if (getArguments() != null && getArguments().size() != 0) {
            // A drawable resource id, resolved in onCreateView.
            drawable = getArguments().getInt(ARG_DRAWABLE);
            title = getArguments().getCharSequence(ARG_TITLE);
            description = getArguments().getCharSequence(ARG_DESC);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tutorial, container, false);

        FontBoldTextView titleText = (FontBoldTextView) view.findViewById(R.id.tutorial_title);
        TextView descriptionText = (TextView) view.findViewById(R.id.tutorial_description);

        // make sure text is scrolling
        descriptionText.setMovementMethod(new ScrollingMovementMethod());

        ImageView imageView = (ImageView) view.findViewById(R.id.tutorial_image);

        titleText.setText(title);
        descriptionText.setText(description);
        // getActivity() is non-null here because views are only created while the fragment is
        // attached.
        imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), drawable));

        return view;
    }

}
