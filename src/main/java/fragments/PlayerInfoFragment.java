/*
 * Shows one player's profile page: the player is looked up in Realm by the id passed in the
 * fragment arguments, and the page's views are filled from that record. The Realm instance is
 * opened in onCreate and closed in onDestroy. The views are bound in onCreateView and cleared in
 * onDestroyView, and a Realm change listener re-renders the page only while they are bound.
 * onResume renders the page and wires the club info button to the player that updateView loaded.
 * When the stored nationality does not parse, updateView derives one and writes it back.
 */
package fragments;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.R;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import generators.ClubGenerator;
import generators.PlayerGenerator;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import model.Club;
import model.Player;

import nations.Nation;
import nations.Nationality;

import processors.ClubProcessor;
import processors.PlayerProcessor;

import utilities.Utility;
import utilities.player.SquadStatus;

import views.AttributeProgressBar;
import views.AutoResizeFontBoldTextView;
import views.FontTextView;

/**
 * Fragment to show a players 'home' page info
 */
public class PlayerInfoFragment extends Fragment {
    // UI
    @BindView(R.id.playerinfo_name_textview) AutoResizeFontBoldTextView playername;
    @BindView(R.id.playerinfo_position_textview) FontTextView positionText;
    @BindView(R.id.playerinfo_age_textview) FontTextView playerage;
    @BindView(R.id.playerinfo_club_text) FontTextView playerClubText;
    @BindView(R.id.playerinfo_parentclub_text) FontTextView playerParentClubText;
    @BindView(R.id.playerinfo_playerface_hair) ImageView hairImage;
    @BindView(R.id.playerinfo_playerface_features) ImageView featuresImage;
    @BindView(R.id.playerinfo_playerface_head) ImageView headImage;
    /**
     * Takes the raw ability value; abilityValue shows the same number as text.
     */
    @BindView(R.id.playerinfo_ability_progressbar) AttributeProgressBar playerability;
    @BindView(R.id.playerinfo_ability_value) FontTextView abilityValue;
    @BindView(R.id.playerinfo_playerface_kit) ImageView kitImage;
    @BindView(R.id.playerinfo_happiness_imageview) ImageView happinessImage;
    /**
     * Opens the club info dialog; updateView hides it for free agents.
     */
    @BindView(R.id.playerinfo_info_image) ImageView infoImage;
    @BindView(R.id.playerinfo_gamesplayed_textview) FontTextView gamesPlayed;
    @BindView(R.id.playerinfo_rating_textview) FontTextView ratingText;
    @BindView(R.id.playerinfo_contractwage_text) FontTextView wageText;
    @BindView(R.id.playerinfo_contractsquadstatus_text) FontTextView squadStatusText;

    // Butterknife
    private Unbinder unbinder;

    // Realm
    private Realm realm;

    /**
     * The record found by the latest updateView call, which the click listener in onResume reads;
     * it is null when no player matched the id.
     */
    private Player player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup realm & add change listener to ensure view updates if info changes
        realm = Realm.getDefaultInstance();
        // The listener fires after any committed write to this Realm, not only writes to this
        // player, so each write re-renders the whole page.
        realm.addChangeListener(new RealmChangeListener<Realm>() {
            @Override
            public void onChange(Realm element) {
                // Skip while the view is not bound (before onCreateView or after onDestroyView)
                if (playername != null) {
                    // Nothing is re-rendered between onDestroyView and the next onCreateView,
                    // because unbind nulls playername.
                    updateView();
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_player_info, container, false);
        // The unbinder is kept so onDestroyView can null every bound field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // remove listeners
        realm.removeAllChangeListeners();
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field, which is the signal the change listener checks.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Renders on every resume, which covers the first display because the listener only fires
        // on writes.
        updateView();
        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player comes from the updateView call just above; on a free agent the button
                // is GONE.
                ClubInfoDialogFragment.showClubInfoDialog(player.getClub(), getActivity().getFragmentManager(), "clubdialog");
            }
        });
    }

    /**
     * Load images for the player's 'face'
     */
    private void loadPlayerFace() {
        // Makes four independent Picasso loads; each maps a string stored on the player, or for
        // the kit on the current club, to a drawable through the generator classes.
        final Context context = getActivity().getApplicationContext();

        Picasso.with(context)
                .load(PlayerGenerator.getHeadDrawableFromStr(player.getHeadImage()))
                .into(headImage);

        Picasso.with(context)
                .load(PlayerGenerator.getFeaturesDrawableFromStr(player.getFeaturesImage()))
                .into(featuresImage);

        Picasso.with(context)
                .load(PlayerGenerator.getHairDrawableFromStr(player.getHairImage()))
                .into(hairImage);

        Picasso.with(context)
                .load(ClubGenerator.getDrawableForTorsoStr(player.getClub().getTorsoImage()))
                .into(kitImage);
    }


    /**
     * Re-reads the player and refreshes every view; the arguments must hold a "playerid" string,
     * and the view fields must be bound.
     */
    void updateView() {
        // findFirst returns null when no player has this id; the whole refresh is then skipped and
        // the views keep their previous contents.
        player = realm.where(Player.class).equalTo("id", getArguments().getString("playerid")).findFirst();
        if (player != null) {
            // Set initial values - name, age, position, club
            playername.setText(player.getName());
            final int ability = player.getAbility();
            playerability.setProgress(ability);
            abilityValue.setText(Utility.toString(ability));
            playerage.setText(Utility.toString(player.getAge()));
            // Set position
            positionText.setText(PlayerProcessor.getLocalisedStringForPosition(player.getPosition(), getActivity().getApplicationContext()));
            positionText.setTextColor(PlayerProcessor.getColorForPosition(player.getPosition(), getActivity().getApplicationContext()));
            // Set parent club if exists
            if (player.getParentClub() != null) {
                // Fills the {club_name} placeholder of the on_loan_from string with the parent
                // club's description and writes the result into the text view.
                Phrase.from(getActivity().getApplicationContext(), R.string.on_loan_from)
                        .put("club_name", ClubProcessor.getClubInfoAsString(realm, player.getParentClub()))
                        .into(playerParentClubText);

                playerParentClubText.setVisibility(View.VISIBLE);
            } else {
                // GONE removes the line from the layout; it is not just blanked.
                playerParentClubText.setVisibility(View.GONE);
            }


            // Set real club
            playerClubText.setText(ClubProcessor.getClubInfoAsString(realm, player.getClub()));

            // Set contract info
            Phrase.from("{wage} ({expires})")
                    .put("wage", Utility.getIntAsSuffixedCurrency(player.getWages(), "", getActivity().getApplicationContext().getString(R.string.per_week)))
                    .put("expires", Utility.getDateString(player.getClubContractLength()))
                    .into(wageText);
            // Converts the stored squad status string to SquadStatus, then to localised text.
            squadStatusText.setText(SquadStatus.String2SquadStatus(player.getSquadStatus()).toLocalisedString(getActivity().getApplicationContext()));

            // Hide unnecessary UI for free agents
            final boolean isFreeAgent = player.isFreeAgent();
            // The info button is removed from the layout, while the contract lines go INVISIBLE so
            // they keep their space.
            infoImage.setVisibility(isFreeAgent ? View.GONE : View.VISIBLE);
            wageText.setVisibility(isFreeAgent ? View.INVISIBLE : View.VISIBLE);
            squadStatusText.setVisibility(isFreeAgent ? View.INVISIBLE : View.VISIBLE);

            // Load face & kit
            loadPlayerFace();

            // Get player nationality (or derive based on history/club)
            try {
                // valueOf throws when the stored string names no Nationality constant, and the
                // catch then supplies one.
                Nationality.valueOf(player.getNationality());
            }catch (Exception e) {
                // Derive nationality from the first club in the history, or the current club
                Club c = null;
                // If the history has entries, the club of the first entry is used; with an empty
                // history, c stays null and the current club is used.
                if (player.getClubHistory().size()>0) {
                    c = player.getClubHistory().first().getPlayersClub();
                }

                Nationality nationality = Nation.getNationForClub((c!=null)?c:player.getClub()).getDefaultNationality();
                // The commit fires the change listener, and that pass of updateView parses the
                // stored name, so this write happens only once.
                realm.beginTransaction();
                player.setNationality(nationality.toString());
                realm.commitTransaction();
            }

            // Sets happinessImage to the icon that PlayerProcessor chooses for the happiness
            // value.
            PlayerProcessor.setImageForHappiness(getActivity().getApplicationContext(), player.getHappiness(), happinessImage);
            gamesPlayed.setText(Utility.toString(player.getGamesPlayed()));
            ratingText.setText(Utility.toString(player.getForm()));
        }
    }
}
