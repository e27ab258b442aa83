/*
 * Lets the user choose which clubs a player is offered to, for a transfer or for a loan, and saves
 * that choice on the player. onCreate loads the player from Realm by the id in the arguments.
 * onCreateView builds the division list, the spinner over it and the club adapter; picking a
 * division refilters the clubs and passes the shared selectedClubs list to the adapter. onResume
 * picks the starting division and adds the clubs already offered to the selection. The offer
 * button replaces the player's transfer or loan list with the selection, then tells the host it is
 * finished.
 */
package players.offer;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import clubs.ClubFormatter;
import clubs.ClubHistory;

import com.sellatec.MyApplication;
import com.sellatec.R;

import gamestate.GameConstants;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import listeners.PlayerOfferListener;

import logging.Logger;

import nations.DivisionLookup;

import realm_models.Club;
import realm_models.Player;

import settings.GameSettings;

import text.MessageBuilder;

import utilities.SimpleSpinnerAdapter;

import views.FontTextView;

public class PlayerOfferToClubsFragment extends Fragment implements OfferToClubsAdapter.OnClubSelectedListener {

    @BindView(R.id.offertoclubs_clublist_listview) RecyclerView clubList;
    @BindView(R.id.offertoclubs_filter_spinner) Spinner divisionFilterSpinner;
    @BindView(R.id.offertoclubs_numselected_text) FontTextView clubsSelectedText;
    @BindView(R.id.offertoclubs_relationship_text) FontTextView relationshipEffectText;
    @BindView(R.id.offertoclubs_cancel_button) Button cancelButton;
    @BindView(R.id.offertoclubs_offer_button) Button offerButton;
    @BindView(R.id.offertoclubs_selectall_checkbox) CheckBox selectAllCheckbox;

    private Unbinder unbinder;

    /**
     * Host callback set in onAttach. Both the cancel and the offer paths end by calling
     * onFinished.
     */
    PlayerOfferListener listener;

    Player player;

    RealmResults<Club> allClubs;
    RealmResults<Club> filteredClubs;
    ArrayList<String> divisionNames;
    ArrayList<DivisionLookup> divisions;

    /**
     * The one selection list, shared with the adapter by reference. onClubSelectionChanged edits
     * it and submitOffers saves it.
     */
    ArrayList<Club> selectedClubs;
    /**
     * Decides whether onResume and submitOffers use the player's transfer list or loan list.
     */
    boolean isTransfer;

    Realm realm;
    OfferToClubsAdapter clubsAdapter;

    private void filterClubsByDivision(String division) {
        Logger.log("Filtering club list for division %s", division);
        // The current selection is passed along, so clubs chosen in another division stay selected
        // while their rows are hidden.
        filteredClubs = allClubs.P().j("Division", division).n("Points", Sort.DESCENDING, "Name", Sort.ASCENDING);
        clubsAdapter.updateClubs(filteredClubs, selectedClubs);
    }

    private void submitOffers() {
        // The chosen list is cleared and rebuilt from selectedClubs, so clubs deselected since
        // onResume drop out of the player's offers. Every change sits between realm.c() and
        // realm.h().
        realm.c();
            (isTransfer ? player.getClubsOfferedForTransfer() : player.getClubsOfferedForLoan()).clear();
            for (final Club club : selectedClubs) {
                Logger.log(club.getName());
                if (isTransfer) {
                    player.getClubsOfferedForTransfer().add(club);
                } else {
                    player.getClubsOfferedForLoan().add(club);
                }
            }
        realm.h();
        listener.onFinished();
    }

    /**
     * Carries only the player id and the offer kind; onCreate reads them back under the same keys.
     */
    public static PlayerOfferToClubsFragment newInstance(String playerID, boolean isTransfer) {
        PlayerOfferToClubsFragment fragment = new PlayerOfferToClubsFragment();
        Bundle args = new Bundle();
        args.putString("player_id", playerID);
        args.putBoolean("is_transfer", isTransfer);
        fragment.setArguments(args);
        return fragment;
    }

    private void updateSelectedCount() {
        // The plural form is picked from the count, so 1 and 3 can use different wordings. The
        // same count also fills the num placeholder.
        MessageBuilder.plural(getActivity(), R.plurals.offertoclubs_numselected, selectedClubs.size())
        .put("num", selectedClubs.size())
        .into(clubsSelectedText);
    }

    @Override
    public void onClubSelectionChanged(Club club, boolean isChecked, boolean wasSelectAll) {
        // Adds the club only when checked and not yet listed. Every other call goes to remove,
        // which changes nothing if the club is absent. Select-all sends each club through here one
        // at a time, so the count and the adapter refresh once per club.
        if (isChecked && !selectedClubs.contains(club)) {
            selectedClubs.add(club);
        } else {
            selectedClubs.remove(club);
        }
        updateSelectedCount();
        clubsAdapter.updateClubs(filteredClubs, selectedClubs);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails unless the host implements PlayerOfferListener.
        if (context instanceof PlayerOfferListener) {
            listener = (PlayerOfferListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later lookup and write in this fragment uses this Realm, and onDestroy closes it.
        realm = Realm.q0();
        // Without arguments, player stays unset and isTransfer keeps its default of false.
        if (getArguments() != null) {
            player = realm.E0(Player.class).j("id", getArguments().getString("player_id")).p();
            isTransfer = getArguments().getBoolean("is_transfer");
        }

        selectedClubs = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_offer_to_clubs, container, false);
        unbinder = ButterKnife.bind(this, view);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFinished();
            }
        });

        offerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOffers();
            }
        });

        offerButton.setTypeface(MyApplication.Fonts.typeface);
        cancelButton.setTypeface(MyApplication.Fonts.typeface);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.F2(LinearLayoutManager.VERTICAL);
        clubList.setLayoutManager(layoutManager);

        allClubs = realm.E0(Club.class).l();

        divisionNames = new ArrayList<>();
        divisions = new ArrayList<>();

        GameSettings gameSettings = realm.E0(GameSettings.class).p();
        // Names are collected without duplicates, and empty names are skipped. divisions is filled
        // in the same order, so a spinner position indexes the matching DivisionLookup.
        for (DivisionLookup division : DivisionLookup.getAllDivisions(realm, false)) {
            String name = division.getName();
            if (!divisionNames.contains(name) && name.length() != 0 ) {
                divisionNames.add(name);
                divisions.add(division);
            }
        }

        // Adds the divisions of clubs whose division name was not already collected. Free-agent
        // clubs are skipped, and a club whose division is already listed adds nothing.
        for (Club club : allClubs) {
            if (club.isFreeAgent()) continue;

            DivisionLookup division = club.getDivision(realm);
            String name = division.getName();
            if (!divisionNames.contains(name) && name.length() != 0) {
                divisionNames.add(name);
                divisions.add(division);
            }
        }

        SimpleSpinnerAdapter spinnerAdapter = new SimpleSpinnerAdapter(divisionNames);
        divisionFilterSpinner.setAdapter(spinnerAdapter);
        divisionFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The spinner position maps straight into divisions because both lists were filled
                // together.
                DivisionLookup selectedDivision = divisions.get(position);
                filterClubsByDivision(selectedDivision.toString());
                // The adapter is attached only on the first selection, after filteredClubs has
                // been set. The list stays empty until a division is chosen.
                if (clubList.getAdapter() == null)
                    clubList.setAdapter(clubsAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Starts with all clubs; the first spinner selection swaps in the filtered list.
        clubsAdapter = new OfferToClubsAdapter(allClubs, player, this);

        // The relationship warning is shown in red only for a transfer of a player who is not a
        // free agent and not transfer-listed. It names the current club.
        if (!player.isFreeAgent() && !player.isTransferListed() && isTransfer) {
            MessageBuilder.string(getActivity(), R.string.offertoclubs_relationshipeffect)
                .put("club_name", ClubFormatter.getCurrentClub(player).getName())
                .into(relationshipEffectText);
            relationshipEffectText.setTextColor(Color.parseColor("#e50000"));
        }

        selectAllCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deselect everything if any listed club is selected, otherwise select every eligible club
                boolean monkey = false;
                // Only clubs of the current division are checked, so selections in other divisions
                // neither trigger the deselect path nor get cleared by it.
                for (Club club : filteredClubs) {
                    if (selectedClubs.contains(club)) {
                        monkey = true;
                        break;
                    }
                }

                if (monkey) {
                    for (Club club : filteredClubs)
                        onClubSelectionChanged(club, false, true);
                } else {
                    // Uses the same eligibility as the adapter: relationship at least the minimum,
                    // and not the player's own club.
                    for (Club club : filteredClubs)
                        if (club.getRelationship() >= GameConstants.MIN_RELATIONSHIP && !club.isEqualTo(player.getClub()))
                            onClubSelectionChanged(club, true, true);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Only the views are released here. realm and selectedClubs live on until onDestroy.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        int selectedDivisionIndex;
        // The spinner starts on the division of the player's current club; indexOf gives -1 when
        // that division is not in the list.
        String currentDivision = player.getClub().getDivision();
        selectedDivisionIndex = divisions.indexOf(DivisionLookup.findByName(realm, currentDivision));

        if (selectedDivisionIndex < 0) {
            // fall back to the division of the first club in the history that is not a free agent
            for (ClubHistory clubHistory : player.getClubHistory()) {
                Club club = clubHistory.getClub();
                if (club.isFreeAgent()) continue;
                selectedDivisionIndex = divisions.indexOf(DivisionLookup.findByName(realm, club.getDivision()));
                break;
            }
        }

        // Falls back to the first division when neither the current club nor the history gives a
        // listed one.
        if (selectedDivisionIndex < 0) selectedDivisionIndex = 0;
        divisionFilterSpinner.setSelection(selectedDivisionIndex);
        Logger.log("Selected division index is %s", selectedDivisionIndex);

        // Clubs already offered for the chosen kind join the selection without duplicates, so they
        // show as ticked. Clubs picked before an earlier pause are kept.
        for (Club club : isTransfer ? player.getClubsOfferedForTransfer() : player.getClubsOfferedForLoan())
            if (!selectedClubs.contains(club)) selectedClubs.add(club);

        updateSelectedCount();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (PlayerOfferListener) activity;
    }
}
