/*
 * Shows and acts on one hired player's contract: squad status, club wage and expiry, wage and
 * sponsorship earnings shares, the current sponsor or a way to find one, and how soon the player
 * can be released for free. onCreate opens a default Realm and loads the Player whose id comes
 * from the "playerid" argument. onCreateView binds the views and fills them from that player.
 * Release, find-sponsor and gift presses go to the host activity through PlayerOfferListener,
 * while a renew request is written straight to the player inside a Realm transaction. The Realm is
 * closed in onDestroy, the view bindings are released in onDestroyView, and the listener is
 * cleared in onDetach.
 */
package players.hired;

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

import h7.PlayerOfferListener;

import io.realm.Realm;

import m5.MessageBuilder;

import players.misc.SquadStatus;

import r7.NumberFormatter;

import realm_models.Player;
import realm_models.Sponsor;

import views.FontTextView;

public class PlayerContractDetailsFragment extends Fragment {
    @BindView(R.id.playercontract_nosponsors_text) FontTextView noSponsorsText;
    @BindView(R.id.playercontract_compensation_text) FontTextView compensationText;
    @BindView(R.id.playercontract_release_button) Button releaseButton;
    @BindView(R.id.playercontract_squadstatus_text) FontTextView squadStatusText;
    @BindView(R.id.playercontract_clubwage_text) FontTextView clubWageText;
    @BindView(R.id.playercontract_wagepercent_text) FontTextView wagesPercentText;
    @BindView(R.id.playercontract_wageearnings_text) FontTextView wagesEarningsText;
    @BindView(R.id.playercontract_sponsordetails_layout) RelativeLayout sponsorDetailsLayout;
    @BindView(R.id.playercontract_sponsorearnings_text) FontTextView sponsorEarningsText;
    @BindView(R.id.playercontract_sponsorshippercent_text) FontTextView sponsorPercentText;
    @BindView(R.id.playercontract_sponsorname_text) FontTextView sponsorName;
    @BindView(R.id.playercontract_sponsorexpires_text) FontTextView sponsorContract;
    @BindView(R.id.playerstatus_findsponsor_button) Button findSponsorButton;
    @BindView(R.id.playerstatus_requestrenew_button) Button requestRenewButton;
    @BindView(R.id.playerstatus_givegift_button) Button giveGiftButton;

    /**
     * A managed object from this fragment's own Realm. It can be read only between onCreate and
     * the close in onDestroy.
     */
    private Player player;
    private PlayerOfferListener callbacks;
    private Realm realm;
    private Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement PlayerOfferListener. If it does not, this cast throws
        // ClassCastException during attach.
        callbacks = (PlayerOfferListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        // The arguments must hold a "playerid" string that matches a stored player. findFirst
        // returns null when nothing matches, and onCreateView reads player straight away.
        player = realm.where(Player.class).equalTo("id", this.getArguments().getString("playerid")).findFirst();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_player_contract_details, container, false);
        // The unbinder is kept so that onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, v);

        final boolean isGoingToRetire = player.isRetiring();

        releaseButton.setTypeface(MyApplication.FontHolder.typeface);
        releaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the player's id is handed to the host, not the managed object.
                callbacks.releasePlayer(player.getId());
            }
        });
        // A free agent has no squad status or club wage, so both show the no-value marker.
        if (player.isFreeAgent()) {
            squadStatusText.setText(R.string.no_value_indicator);
            clubWageText.setText(R.string.no_value_indicator);
        } else {
            squadStatusText.setText(SquadStatus.String2SquadStatus(player.getSquadStatus()).toLocalisedString(getActivity()));
            MessageBuilder.of("{wage} ({expires})").put("wage", NumberFormatter.formatWages(player.getWages(), "", getString(R.string.per_week)))
                    .put("expires", NumberFormatter.formatContractExpiry(player.getClubContractLength()))
                    .into(clubWageText);
        }

        requestRenewButton.setTypeface(MyApplication.FontHolder.typeface);
        // The button's starting state follows the stored flag, so a renewal requested earlier
        // stays disabled each time the view is rebuilt.
        if (player.isRenewRequested()) {
            requestRenewButton.setText(R.string.renew_requested);
            requestRenewButton.setEnabled(false);
        }
        requestRenewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestRenewButton.setText(R.string.renew_requested);
                requestRenewButton.setEnabled(false);
                //set the boolean renew contract to true
                realm.beginTransaction();
                player.setRenewRequested(true);
                realm.commitTransaction();
            }
        });
        // Visibility is set in two steps. First the button is hidden only when the player is
        // joining another club; then it is also hidden for free agents and players about to
        // retire. The second step can only hide the button, never show it.
        requestRenewButton.setVisibility(player.getClubJoining() != null ? View.INVISIBLE : View.VISIBLE);
        if (player.isFreeAgent() || isGoingToRetire)
            requestRenewButton.setVisibility(View.INVISIBLE);

        int wagesPercent = player.getWagesPercent();
        int wagesEarnings = player.getWagesEarnings();

        // formatWithSuffix puts "(" before the number and the per-week label plus ")" after it.
        wagesEarningsText.setText(NumberFormatter.formatWithSuffix(wagesEarnings, "(", getString(R.string.per_week) + ")"));
        MessageBuilder.fromResource(getActivity(), R.string.value_as_percent)
                .put("value", NumberFormatter.formatInt(wagesPercent))
                .into(wagesPercentText);

        // Sponsorship share and earnings are filled whether or not the player has a sponsor.
        int sponsorPercent = player.getSponsorPercent();
        int sponsorEarnings = player.getSponsorEarnings();
        sponsorEarningsText.setText(NumberFormatter.formatWithSuffix(sponsorEarnings, "(", getString(R.string.per_week) + ")"));
        MessageBuilder.fromResource(getActivity(), R.string.value_as_percent)
                .put("value", NumberFormatter.formatInt(sponsorPercent))
                .into(sponsorPercentText);

        // There are three cases. A current sponsor shows its name, weekly value and expiry. With
        // no sponsor but interested ones, the find-sponsor button is shown. With neither, the
        // no-sponsors message is shown.
        if (player.getSponsor() != null) {
            Sponsor sponsor = player.getSponsor();
            final Context context = getActivity();
            MessageBuilder.fromResource(context, R.string.sponsor_name)
                    .put("name", sponsor.getName())
                    .into(sponsorName);
            // Reuses the player_wages pattern to show the sponsor's weekly value and its expiry.
            MessageBuilder.fromResource(context, R.string.player_wages).put("player_wage",
                    NumberFormatter.formatWithSuffix(player.getSponsorValue(), "",
                            context.getResources().getString(R.string.per_week)))
                    .put("contract_expires", NumberFormatter.formatContractExpiry(player.getSponsorExpires()))
                    .into(sponsorContract);
            sponsorName.setVisibility(View.VISIBLE);
            sponsorContract.setVisibility(View.VISIBLE);
            noSponsorsText.setVisibility(View.GONE);
        } else {
            if (player.getInterestedSponsors().size() > 0) {
                findSponsorButton.setTypeface(MyApplication.FontHolder.typeface);
                findSponsorButton.setVisibility(View.VISIBLE);
                findSponsorButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callbacks.findSponsor(player.getId());
                    }
                });
                noSponsorsText.setVisibility(View.GONE);
            } else {
                MessageBuilder.fromResource(getActivity(), R.string.no_sponsors_available)
                        .putName("player_name", player.getName())
                        .into(noSponsorsText);
                noSponsorsText.setVisibility(View.VISIBLE);
                findSponsorButton.setVisibility(View.GONE);
            }
            sponsorName.setVisibility(View.GONE);
            sponsorContract.setVisibility(View.GONE);
        }

        // Zero or fewer weeks means the player can be released for free now. Otherwise integer
        // division by 52 gives whole years, and the text falls back to weeks when that is zero.
        // For example, 110 weeks gives 2 years, while 30 weeks gives 0 years and so shows 30
        // weeks.
        if (player.getWeeksHired() <= 0) {
            MessageBuilder.fromResource(getActivity(), R.string.person_can_be_released_for_free).put("name", player.getName()).into(compensationText);
        } else {
            int yearsHired = player.getWeeksHired() / 52;
            if (yearsHired != 0) {
                MessageBuilder.ofPlural(getActivity(), R.plurals.person_can_be_released_for_free_in_years, yearsHired)
                        .putNumber("num_years", yearsHired)
                        .put("name", player.getName())
                        .into(compensationText);
            } else {
                MessageBuilder.ofPlural(getActivity(), R.plurals.person_can_be_released_for_free_in_weeks, player.getWeeksHired())
                        .putCount("num_weeks", player.getWeeksHired())
                        .put("name", player.getName())
                        .into(compensationText);
            }
        }

        giveGiftButton = (Button) v.findViewById(R.id.playerstatus_givegift_button);
        giveGiftButton.setTypeface(MyApplication.FontHolder.typeface);
        giveGiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the player's id is handed to the host.
                callbacks.giveGift(player.getId());
            }
        });

        return v;
    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened in onCreate. The player object must not be read after this.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so bindings are released here and made again on the
        // next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it is no longer attached to.
        callbacks = null;
    }
}
