/*
 * Shows a player's contract details and forwards the player's actions to the hosting activity. The
 * details are squad status, club wage and expiry, wage and sponsor percentages and earnings,
 * sponsorship, and release compensation. The player is read once from the default Realm in
 * onCreate, and onCreateView binds the views with ButterKnife and fills them from it. Release,
 * find-sponsor and give-gift taps go to the PlayerListener activity by player id, while a renewal
 * request is written straight to the Realm. Views are unbound in onDestroyView, the Realm is
 * closed in onDestroy and the listener is dropped in onDetach.
 */
package fragments;

import activities.PlayerListener;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;

import io.realm.Realm;

import model.Player;
import model.Sponsor;

import utilities.Utility;
import utilities.player.SquadStatus;

import views.FontTextView;

public class PlayerContractDetailsFragment extends Fragment {

    @BindView(R.id.playercontract_squadstatus_text) FontTextView squadStatusText;
    @BindView(R.id.playercontract_clubwage_text) FontTextView clubWageText;
    @BindView(R.id.playerstatus_requestrenew_button) Button requestRenewButton;
    @BindView(R.id.playercontract_sponsorname_text) FontTextView sponsorName;
    @BindView(R.id.playercontract_sponsorexpires_text) FontTextView sponsorContract;
    @BindView(R.id.playercontract_wagepercent_text) FontTextView wagesPercentText;
    @BindView(R.id.playercontract_wageearnings_text) FontTextView wagesEarningsText;
    @BindView(R.id.playercontract_sponsorshippercent_text) FontTextView sponsorPercentText;
    @BindView(R.id.playercontract_sponsorearnings_text) FontTextView sponsorEarningsText;
    @BindView(R.id.playercontract_compensation_text) FontTextView compensationText;
    @BindView(R.id.playercontract_release_button) Button releaseButton;
    @BindView(R.id.playercontract_sponsordetails_layout) RelativeLayout sponsorDetailsLayout;
    @BindView(R.id.playerstatus_findsponsor_button) Button findSponsorButton;
    @BindView(R.id.playerstatus_givegift_button) Button giveGiftButton;

    private Realm realm;
    /**
     * Cast in onAttach, so attaching to an activity that does not implement PlayerListener throws
     * ClassCastException.
     */
    private PlayerListener callback;
    /**
     * A managed Realm object, usable only while realm is open, which is from onCreate until
     * onDestroy.
     */
    private Player player;
    private Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (PlayerListener)activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        // Runs before onCreateView, so the player is ready when the views are filled; playerid
        // must name an existing Player.
        player = realm.where(Player.class).equalTo("id", getArguments().getString("playerid")).findFirst();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_player_contract_details, container, false);

        // The returned Unbinder is kept so that onDestroyView can clear these fields.
        unbinder = ButterKnife.bind(PlayerContractDetailsFragment.this, content);

        boolean playerIsRetiring = player.isRetiring();


        /***** Release button ****/
        releaseButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        releaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onReleasePlayer(player.getId());
            }
        });

        /**** Contract ****/
        // Squad status and wages
        if (player.isFreeAgent()) {
            // Free agents hide the squad status and club wage views; the wage text below is still
            // filled but stays invisible.
            squadStatusText.setVisibility(View.INVISIBLE);
            clubWageText.setVisibility(View.INVISIBLE);
        } else {
            squadStatusText.setText(SquadStatus.String2SquadStatus(player.getSquadStatus()).toLocalisedString(getActivity().getApplicationContext()));
        }
        Phrase.from("{wage} ({expires})")
                .put("wage", Utility.getIntAsSuffixedCurrency(player.getWages(), "", getString(R.string.per_week)))
                .put("expires", Utility.getDateString(player.getClubContractLength())).into(clubWageText);

        // Request contract renewal
        requestRenewButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        // Restores the disabled requested state when a renewal was already asked for, so it
        // survives recreating the view.
        if (player.isRenewRequested()) {
            requestRenewButton.setText(R.string.renew_requested);
            requestRenewButton.setEnabled(false);
        }
        requestRenewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestRenewButton.setText(R.string.renew_requested);
                requestRenewButton.setEnabled(false);

                // The player is a managed object, so the change has to happen inside a Realm
                // transaction.
                realm.beginTransaction();
                player.setRenewRequested(true);
                realm.commitTransaction();
            }
        });
        // Hidden when a joining club is set; the next check then also hides it for free agents and
        // retiring players, whatever this line chose.
        requestRenewButton.setVisibility(player.getClubJoining() != null ? View.INVISIBLE : View.VISIBLE);
        if (player.isFreeAgent() || playerIsRetiring) {
            requestRenewButton.setVisibility(View.INVISIBLE);
        }


        // Wages contract
        int clubWagePercent = player.getWagesPercent();
        int clubWages = player.getWagesEarnings();
        // Earnings are shown in brackets with a per-week suffix, matching the sponsor earnings
        // line below.
        wagesEarningsText.setText(Utility.getIntAsCurrency(clubWages, "(", getString(R.string.per_week) + ")"));
        Phrase.from(getActivity().getApplicationContext(), R.string.value_as_percent)
                .put("value", Integer.toString(clubWagePercent)).into(wagesPercentText);

        // Sponsor contract
        int sponsorWagePercent = player.getSponsorPercent();
        int sponsorWage = player.getSponsorEarnings();
        sponsorEarningsText.setText(Utility.getIntAsCurrency(sponsorWage, "(", getString(R.string.per_week) + ")"));
        Phrase.from(getActivity().getApplicationContext(), R.string.value_as_percent)
                .put("value", Integer.toString(sponsorWagePercent)).into(sponsorPercentText);

        // Show sponsorship if there is one
        if (player.getSponsor() != null) {
            Sponsor sponsor = player.getSponsor();
            Context context = getActivity().getApplicationContext();
            Phrase.from(context, R.string.sponsor_name).put("name", sponsor.getName()).into(sponsorName);
            Phrase.from(context, R.string.player_wages).put("player_wage", Utility.getIntAsCurrency(player.getSponsorValue(), "", context.getResources().getString(R.string.per_week)))
                    .put("contract_expires", Utility.getDateString(player.getSponsorExpires())).into(sponsorContract);

        } else {
            findSponsorButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
            findSponsorButton.setVisibility(View.VISIBLE);
            sponsorName.setVisibility(View.GONE);
            sponsorContract.setVisibility(View.GONE);

            findSponsorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onFindSponsor(player.getId());
                }
            });
        }

        // Compensation text to display in 'release player' section
        if (player.getWeeksHired() <= 0) {
            compensationText.setText(R.string.can_be_released_for_free);
        } else {
            // Integer division rounds down: 130 weeks gives 2 years, while 40 weeks gives 0 and
            // falls through to the weeks message with 40.
            int releaseYears = player.getWeeksHired() / 52; // 52 weeks in a year
            if (releaseYears != 0) {
                // fromPlural picks the plural form from releaseYears, so 1 and 2 years can use
                // different wording.
                Phrase.fromPlural(getActivity().getApplicationContext(), R.plurals.can_be_released_for_free_in_years, releaseYears)
                        .put("num_years", releaseYears).into(compensationText);
            } else {
                Phrase.fromPlural(getActivity().getApplicationContext(), R.plurals.can_be_released_for_free_in_weeks, player.getWeeksHired())
                        .put("num_weeks", player.getWeeksHired())
                        .into(compensationText);
            }
        }

        /***** Give Gift Button *****/
        giveGiftButton = (Button) content.findViewById(R.id.playerstatus_givegift_button);
        giveGiftButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        // Gift taps go to the listener with the player id, as release and find-sponsor do.
        giveGiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onGiveGift(player.getId());
            }
        });


        return content;
    }

    @Override
    public void onDestroy() {
        // Closing here, after onDestroyView, keeps the player usable for the whole life of the
        // view.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone; a second unbind on the same Unbinder
        // would throw.
        unbinder.unbind();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity after detaching.
        callback = null;
    }
}
