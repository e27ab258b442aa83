/*
 * Shows one club's summary row. The fragment reads a club name from its arguments and, when its
 * view is built, looks the club up in the default Realm. It then fills the info text and the
 * relationship image through ClubProcessor. Tapping the info icon opens the club info dialog, and
 * for the "Free Agent" entry both icons are hidden. The Realm opened in onCreate is closed in
 * onDestroy, so the club looked up here is only usable between those calls.
 */
package fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sellatec.R;

import io.realm.Realm;

import model.Club;

import processors.ClubProcessor;

import views.AutoResizeFontTextView;

public class ClubInfoFragment extends Fragment {
    private Realm realm;
    private String clubName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();

        // Retrieve necessary data from arguments
        Bundle arguments = getArguments();

        // The "club_name" argument is required; the fragment must be created with an arguments
        // bundle that carries it.
        clubName = arguments.getString("club_name");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_club_info, container, false);

        // Matches on the "Name" field; findFirst gives the first match, or null if no stored club
        // has this name.
        final Club club = realm.where(Club.class).equalTo("Name", clubName).findFirst();

        AutoResizeFontTextView clubText = (AutoResizeFontTextView) view.findViewById(R.id.clubinfo_clubname_textview);
        String clubInfo = ClubProcessor.getClubInfoAsString(realm, club);
        clubText.setText(clubInfo);

        ImageView relationshipImage = (ImageView) view.findViewById(R.id.clubinfo_relationship_image);
        ClubProcessor.setImageForRelationship(getActivity().getApplicationContext(), club.getRelationship(), relationshipImage);

        ImageView infoImage = (ImageView) view.findViewById(R.id.clubinfo_info_image);
        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getActivity().getFragmentManager();
                // The listener captures the club object, so the dialog receives the same instance
                // that was read when the view was built.
                ClubInfoDialogFragment.showClubInfoDialog(club, fm, "clubdialog");
            }
        });

        // INVISIBLE rather than GONE keeps the icons' space in the layout, so the row does not
        // shift for free agents.
        if (clubName.equals("Free Agent")) { //Hide these options if player is currently a free agent
            relationshipImage.setVisibility(View.INVISIBLE);
            infoImage.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }
}
