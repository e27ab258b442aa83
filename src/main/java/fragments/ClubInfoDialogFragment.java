/*
 * Shows a full-screen dialog with details of one club: name, league position, division, number of
 * hired clients, relationship icon, nation flag, league history and transfer history.
 * showClubInfoDialog passes only the club name in the arguments. onCreateView looks the club up in
 * Realm by that name, fills the ButterKnife-bound views and closes its Realm before returning. The
 * bindings are released in onDestroyView.
 */
package fragments;

import adapters.ClubLeagueHistoryViewAdapter;
import adapters.ClubTransferHistoryViewAdapter;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.R;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import model.Club;
import model.ClubTransferHistory;
import model.Player;

import nations.Nation;

import processors.ClubProcessor;

import utilities.Utility;

import views.FontTextView;

public class ClubInfoDialogFragment extends DialogFragment {
    private Unbinder unbinder;

    /**
     * Shows the dialog under the given tag with the club's name as its only argument; the club is
     * looked up again by that name when the view is created.
     */
    public static void showClubInfoDialog(Club club, FragmentManager fragmentManager, String tag) {
        ClubInfoDialogFragment transferDialogFragment = new ClubInfoDialogFragment();

        Bundle args = new Bundle();
        args.putString("club_name", club.getName());

        transferDialogFragment.setArguments(args);
        transferDialogFragment.show(fragmentManager, tag);
    }

    @BindView(R.id.clubinfodialog_clubnation_image)
    ImageView flagImage;
    @BindView(R.id.clubinfodialog_clubname_text)
    FontTextView clubNameText;
    @BindView(R.id.clubinfodialog_clubposition_text)
    FontTextView clubPositionText;
    @BindView(R.id.clubinfodialog_clubleague_text)
    FontTextView clubLeagueText;
    @BindView(R.id.clubinfodialog_clubclients_text)
    FontTextView clubClientsText;
    @BindView(R.id.clubinfodialog_clubrelationship_image)
    ImageView clubRelationshipImage;
    @BindView(R.id.clubinfodialog_leaguehistory_list)
    ListView leagueHistoryList;
    @BindView(R.id.clubinfodialog_leaguehistorynoinfo_text)
    FontTextView leagueNoInfoText;
    @BindView(R.id.clubinfodialog_transferhistory_list)
    ListView transferHistoryList;
    @BindView(R.id.clubinfodialog_transferhistorynoinfo_text)
    FontTextView transferNoInfoText;

    /**
     * Public no-argument constructor that the framework needs to re-create the fragment; all data
     * comes through the arguments Bundle.
     */
    public ClubInfoDialogFragment() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog= super.onCreateDialog(savedInstanceState);

        // The no-title feature must be requested before the dialog's content is set, which is why
        // it is done here rather than in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_info_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        Realm realm = Realm.getDefaultInstance();
        // Lookup by name, so a club with that exact name is expected to exist; if several match,
        // findFirst returns the first.
        Club club = realm.where(Club.class).equalTo("Name", getArguments().getString("club_name")).findFirst();
        clubNameText.setText(club.getName());

        // League position only for clubs of the main nation; other clubs hide the position text.
        if (ClubProcessor.isMainNationClub(club)) {
            int leaguePosition = ClubProcessor.getClubLeaguePosition(realm, club);
            clubPositionText.setText(Utility.getNumberSuffixed(leaguePosition));
        } else {
            clubPositionText.setVisibility(View.GONE);
        }
        clubLeagueText.setText(club.getDivision());

        // Counts players with Hired set whose club has this club's name.
        int clubClients = realm.where(Player.class).equalTo("Hired", true).equalTo("Club.Name", club.getName()).findAll().size();

        // Phrase picks the plural form for the count and fills its client_num placeholder.
        Phrase.fromPlural(getActivity().getApplicationContext(), R.plurals.clubinfo_clients, clubClients)
                .put("client_num", Utility.toString(clubClients))
                .into(clubClientsText);

        ClubProcessor.setImageForRelationship(getActivity().getApplicationContext(), club.getRelationship(), clubRelationshipImage);

        // League history is shown only when it is non-empty and the club belongs to the main
        // nation; otherwise the list is hidden and the no-info text is shown.
        if (club.getLeagueHistory().size() > 0 && ClubProcessor.isMainNationClub(club)) {

            ClubLeagueHistoryViewAdapter leagueHistoryViewAdapter = new ClubLeagueHistoryViewAdapter(club.getLeagueHistory());
            leagueHistoryList.setAdapter(leagueHistoryViewAdapter);
        } else {
            leagueHistoryList.setVisibility(View.GONE);
            leagueNoInfoText.setVisibility(View.VISIBLE);
        }

        if (club.getTransferHistory().size() > 0) {
            // Newest years first.
            RealmResults<ClubTransferHistory> clubTransferHistoryRealmList = club.getTransferHistory().sort("Year", Sort.DESCENDING);
            ClubTransferHistoryViewAdapter clubTransferHistoryViewAdapter = new ClubTransferHistoryViewAdapter(clubTransferHistoryRealmList, club);
            transferHistoryList.setAdapter(clubTransferHistoryViewAdapter);
        } else {
            transferHistoryList.setVisibility(View.GONE);
            transferNoInfoText.setVisibility(View.VISIBLE);
        }

        // The flag of the club's nation is loaded into the image by Picasso.
        Picasso.with(getActivity().getApplicationContext())
                .load(Nation.getNationForClub(club).getFlagDrawable())
                .into(flagImage);

        realm.close();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the ButterKnife view bindings once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
