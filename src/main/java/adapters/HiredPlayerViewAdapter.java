/*
 * Shows hired players in a RecyclerView, one row per Player from a Realm query. Each row carries
 * face images, ability, age, wages and contract expiry, value, club, happiness, and transfer and
 * loan status with offer counts. onCreateViewHolder inflates a row, and its ViewHolder binds the
 * view fields through Butter Knife. onBindViewHolder then fills every field from the player at
 * that position, setting colours and visibility in both branches because holders are reused for
 * different players. The game state supplies the current year for the contract warning, and
 * updateList swaps in new results and redraws all rows.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.R;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import generators.ClubGenerator;
import generators.PlayerGenerator;

import io.realm.RealmResults;

import model.GameState;
import model.Player;
import model.TransferOffer;

import processors.ClubProcessor;
import processors.PlayerProcessor;

import utilities.Utility;
import utilities.player.SquadStatus;

import views.AttributeProgressBar;
import views.AutoResizeFontBoldTextView;
import views.AutoResizeFontTextView;
import views.FontTextView;

public class HiredPlayerViewAdapter extends RecyclerView.Adapter<HiredPlayerViewAdapter.ViewHolder> {

    /**
     * Package-visible results backing the list; updateList replaces it, and getItemCount reads its
     * size on each call.
     */
    RealmResults<Player> adapterData;
    /**
     * Read only for the current year when colouring the wages text.
     */
    private GameState gameState;
    private Context context;

    public HiredPlayerViewAdapter(Context context, RealmResults<Player> data, GameState gameState) {
        this.adapterData = data;
        this.context = context;
        this.gameState = gameState;
    }

    @Override
    public int getItemCount() {
        return adapterData.size();
    }

    /**
     * Callback shape for a row selection, carrying the player's uuid together with the list
     * position.
     */
    public interface HiredPlayerListener {
        void onHiredPlayerSelected(String playerUuid, int position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final Player hiredPlayer = adapterData.get(position);

        holder.abilityProgress.setProgress(hiredPlayer.getAbility());
        holder.abilityValue.setText(Utility.toString(hiredPlayer.getAbility()));
        holder.nameText.setText(hiredPlayer.getName());
        holder.playerAgeText.setText(Utility.toString(hiredPlayer.getAge()));
        // The stored squad status string is mapped back to its enum to get text in the device's
        // language.
        holder.squadStatusText.setText(SquadStatus.String2SquadStatus(hiredPlayer.getSquadStatus()).toLocalisedString(context));

        int value = PlayerProcessor.getPlayerValue(hiredPlayer);
        holder.valueText.setText(Utility.getIntAsSuffixedCurrency(value));

        // This one value serves both as the expiry date shown in the wages line and as the year
        // compared with the current game year below.
        int contractEndDate = hiredPlayer.getClubContractLength();
        // Fills a localized template with the weekly wage, using the per-week suffix, and the
        // contract expiry date string.
        Phrase player_wages = Phrase.from(context, R.string.player_wages)
                .put("player_wage", Utility.getIntAsSuffixedCurrency(hiredPlayer.getWages(), "", context.getString(R.string.per_week)))
                .put("contract_expires", Utility.getDateString(contractEndDate));

        player_wages.into(holder.wagesText);

        // A contract value equal to the current game year turns the wages line red; any other
        // value resets it to black for this reused holder.
        if (contractEndDate == gameState.getYear()) {
            holder.wagesText.setTextColor(Color.RED);
        } else {
            holder.wagesText.setTextColor(Color.BLACK);
        }

        // Free agents have no wages, value, squad status or loan state to show, so those views are
        // hidden while keeping their space, and the club text turns red.
        if(hiredPlayer.isFreeAgent()){

            holder.clubText.setTextColor(Color.RED);
            holder.wagesText.setVisibility(View.INVISIBLE);
            holder.valueText.setVisibility(View.INVISIBLE);
            holder.squadStatusText.setVisibility(View.INVISIBLE);
            holder.loanListedText.setVisibility(View.INVISIBLE);
            holder.loanOffersText.setVisibility(View.INVISIBLE);

        } else {

            // Restores everything the free-agent branch hid, since this holder may last have shown
            // a free agent.
            holder.clubText.setTextColor(Color.BLACK);
            holder.loanListedText.setVisibility(View.VISIBLE);
            holder.loanOffersText.setVisibility(View.VISIBLE);
            holder.squadStatusText.setVisibility(View.VISIBLE);
            holder.valueText.setVisibility(View.VISIBLE);
            holder.wagesText.setVisibility(View.VISIBLE);
        }

        holder.gamesPlayedText.setText(Utility.toString(hiredPlayer.getGamesPlayed()));
        holder.ratingText.setText(Utility.toString(hiredPlayer.getForm()));
        holder.clubText.setText(ClubProcessor.getClubInfoAsString(null,  hiredPlayer.getClub()));

        // PlayerProcessor picks the image for the happiness value and sets it on the given view.
        PlayerProcessor.setImageForHappiness(context, hiredPlayer.getHappiness(), holder.happinessImage);

        // Each face layer and the club kit load into their own image view. The generators map the
        // stored strings to drawable resources, and Picasso loads them.
        Picasso.with(context)
                .load(PlayerGenerator.getHeadDrawableFromStr(hiredPlayer.getHeadImage()))
                .into(holder.headImage);
        Picasso.with(context)
                .load(PlayerGenerator.getFeaturesDrawableFromStr(hiredPlayer.getFeaturesImage()))
                .into(holder.featuresImage);
        Picasso.with(context)
                .load(PlayerGenerator.getHairDrawableFromStr(hiredPlayer.getHairImage()))
                .into(holder.hairImage);
        Picasso.with(context)
                .load(ClubGenerator.getDrawableForTorsoStr(hiredPlayer.getClub().getTorsoImage()))
                .into(holder.kitImage);

        // Splits the offers into loan and permanent counts: offers of loan, transfer, loan give
        // loanOffers 2 and transferOffers 1. Both counts drive the colours and plural texts below.
        int loanOffers = 0;
        int transferOffers = 0;
        for (TransferOffer offer : hiredPlayer.getOffers()) {
            if (offer.isLoan()) {
                loanOffers++;
            } else {
                transferOffers++;
            }
        }

        // A pending move takes precedence over the listing text and shows the club the player is
        // joining instead.
        if (hiredPlayer.getClubJoining() != null) {
            // Joining Club
            Phrase joiningText = Phrase.from(context, R.string.joining_club)
                    .put("club_name", ClubProcessor.getClubInfoAsString(null, hiredPlayer.getClubJoining()));

            joiningText.into(holder.transferListedText);
        } else {
            holder.transferListedText.setText(
                    context.getString(hiredPlayer.isTransferListed() ? R.string.transfer_listed : R.string.not_transfer_listed)
            );
        }

        // The colour follows only the transfer-listed flag, so a joining message for an unlisted
        // player is drawn grey.
        holder.transferListedText.setTextColor(hiredPlayer.isTransferListed() ? Color.BLACK : context.getResources().getColor(R.color.label_grey));

        // Green marks at least one offer; otherwise the colour is reset to black because holders
        // are reused.
        if (transferOffers > 0) {
            holder.transferOffersText.setTextColor(context.getResources().getColor(R.color.offers_green));
        } else {
            holder.transferOffersText.setTextColor(Color.BLACK);
        }

        // The plural resource chooses wording for the count, for example one offer versus three,
        // and the number goes into offer_num.
        Phrase transferOffersText = Phrase.fromPlural(context, R.plurals.club_offers, transferOffers)
                .put("offer_num", Utility.toString(transferOffers));

        transferOffersText.into(holder.transferOffersText);

        // Having a parent club means the player is out on loan, and that overrides the loan-listed
        // text.
        if (hiredPlayer.getParentClub() != null) {
            holder.loanListedText.setText(R.string.on_loan);
        } else {
            holder.loanListedText.setText(
                    hiredPlayer.isLoanListed() ? R.string.loan_listed : R.string.not_loan_listed
            );
        }

        // As with transfer listing, the colour depends only on the loan-listed flag, so the
        // on-loan text is grey unless the player is also loan-listed.
        holder.loanListedText.setTextColor(hiredPlayer.isLoanListed() ? Color.BLACK : context.getResources().getColor(R.color.label_grey));

        if (loanOffers > 0) {
            holder.loanOffersText.setTextColor(context.getResources().getColor(R.color.offers_green));
        } else {
            holder.loanOffersText.setTextColor(Color.BLACK);
        }

        Phrase loanOffersText = Phrase.fromPlural(context, R.plurals.club_offers, loanOffers)
                .put("offer_num", Utility.toString(loanOffers));

        loanOffersText.into(holder.loanOffersText);
    }

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches the row itself; the
     * holder then binds its fields once for this row view.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_hired_player_view_record, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Replaces the whole result set and redraws every row; no per-item change events are sent.
     */
    public void updateList(RealmResults<Player> data) {
        adapterData = data;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hiredplayerrecord_playerface_head)
        ImageView headImage;

        @BindView(R.id.hiredplayerrecord_playerface_hair)
        ImageView hairImage;

        @BindView(R.id.hiredplayerrecord_playerface_features)
        ImageView featuresImage;

        @BindView(R.id.hiredplayerrecord_playerface_kit)
        ImageView kitImage;

        @BindView(R.id.hiredplayerrecord_name_text)
        AutoResizeFontBoldTextView nameText;

        @BindView(R.id.hiredplayerrecord_ability_progressbar)
        AttributeProgressBar abilityProgress;

        @BindView(R.id.hiredplayerrecord_ability_value)
        FontTextView abilityValue;

        @BindView(R.id.hiredplayerrecord_happiness_imageview)
        ImageView happinessImage;

        @BindView(R.id.hiredplayerrecord_club_text)
        AutoResizeFontTextView clubText;

        @BindView(R.id.hiredplayerrecord_wages_text)
        FontTextView wagesText;

        @BindView(R.id.hiredplayerrecord_age_textview)
        FontTextView playerAgeText;

        @BindView(R.id.hiredplayerrecord_gamesplayed_textview)
        FontTextView gamesPlayedText;

        @BindView(R.id.hiredplayerrecord_rating_textview)
        FontTextView ratingText;

        @BindView(R.id.hiredplayerrecord_contractsquadstatus_text)
        FontTextView squadStatusText;

        @BindView(R.id.hiredplayerrecord_transferlisted_text)
        FontTextView transferListedText;

        @BindView(R.id.hiredplayerrecord_transferoffers_text)
        FontTextView transferOffersText;

        @BindView(R.id.hiredplayerrecord_loanlisted_text)
        FontTextView loanListedText;

        @BindView(R.id.hiredplayerrecord_loanoffers_text)
        FontTextView loanOffersText;

        @BindView(R.id.hiredplayerrecord_value_text)
        FontTextView valueText;

        /**
         * Binding runs once per inflated row; the generated binding fills the fields above from
         * itemView by id.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
