/*
 * Shows the players a club has hired as RecyclerView rows, with one Player per list position.
 * onCreateViewHolder inflates a row and its holder binds the row's views by id. onBindViewHolder
 * then reads one Player and fills the row: ability, age, squad status, computed value, wages with
 * contract expiry, form, club, happiness, face and kit images loaded through Picasso, transfer and
 * loan offer counts, injury state and free-agent state. The Realm and GameSettings passed to the
 * constructor are kept and read on every bind. setPlayers replaces the whole list and redraws
 * every row.
 */
package players.hired;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.R;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;

import m5.MessageBuilder;

import players.misc.SquadStatus;

import q5.GameSettings;

import r7.NumberFormatter;

import realm_models.Offer;
import realm_models.Player;

import h7.FaceImageResolver;
import h7.HappinessHelper;
import h7.NegotiationHelper;

import v0.KitImageResolver;
import v0.ClubFormatter;

import views.AttributeProgressBar;
import views.AutoResizeFontBoldTextView;
import views.AutoResizeFontTextView;
import views.FontTextView;

public class HiredPlayerViewAdapter extends RecyclerView.Adapter<HiredPlayerViewAdapter.ViewHolder> {
    /**
     * Views are looked up once per inflated row by ButterKnife.bind in the constructor, then
     * reused each time the row is recycled for another player.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hiredplayerrecord_playerface_head) ImageView headImage;
        @BindView(R.id.hiredplayerrecord_playerface_hair) ImageView hairImage;
        @BindView(R.id.hiredplayerrecord_playerface_features) ImageView featuresImage;
        @BindView(R.id.hiredplayerrecord_playerface_kit) ImageView kitImage;

        @BindView(R.id.hiredplayerrecord_name_text) AutoResizeFontBoldTextView nameText;
        @BindView(R.id.hiredplayerrecord_ability_progressbar) AttributeProgressBar abilityProgress;
        @BindView(R.id.hiredplayerrecord_ability_value) FontTextView abilityValue;
        @BindView(R.id.hiredplayerrecord_happiness_imageview) ImageView happinessImage;

        @BindView(R.id.hiredplayerrecord_club_text) AutoResizeFontTextView clubText;
        @BindView(R.id.hiredplayerrecord_wages_text) FontTextView wagesText;
        @BindView(R.id.hiredplayerrecord_age_textview) FontTextView playerAgeText;
        @BindView(R.id.hiredplayerrecord_gamesplayed_textview) FontTextView gamesPlayedText;
        @BindView(R.id.hiredplayerrecord_rating_textview) FontTextView ratingText;
        @BindView(R.id.hiredplayerrecord_contractsquadstatus_text) FontTextView squadStatusText;
        @BindView(R.id.hiredplayerrecord_transferlisted_text) FontTextView transferListedText;
        @BindView(R.id.hiredplayerrecord_transferoffers_text) FontTextView transferOffersText;
        @BindView(R.id.hiredplayerrecord_loanlisted_text) FontTextView loanListedText;
        @BindView(R.id.hiredplayerrecord_loanoffers_text) FontTextView loanOffersText;
        @BindView(R.id.hiredplayerrecord_value_text) FontTextView valueText;
        @BindView(R.id.hiredplayerrecord_injuredstatus_image) ImageView injuryStatusImage;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Positions map directly to indices in this list, so getItemCount and onBindViewHolder must
     * see the same list. Replace it through setPlayers so the RecyclerView is told to redraw.
     */
    ArrayList<Player> players;
    private Context context;
    /**
     * Only its year is read, to flag contracts that end in the current game year.
     */
    private GameSettings gameCalendar;
    /**
     * Used to format club names. The adapter neither opens nor closes it, so it must stay open for
     * as long as rows can be bound.
     */
    private Realm realm;

    public HiredPlayerViewAdapter(Context context, ArrayList<Player> players, GameSettings gameCalendar, final Realm realm) {
        this.players = players;
        this.context = context;
        this.gameCalendar = gameCalendar;
        this.realm = realm;
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Player player = players.get(position);

        holder.abilityProgress.setProgress(player.getAbility());
        holder.abilityValue.setText(NumberFormatter.formatInt(player.getAbility()));

        holder.nameText.setText(player.getName());
        holder.playerAgeText.setText(NumberFormatter.formatInt(player.getAge()));

        // The squad status is stored as a string and converted to the enum before it is localised.
        holder.squadStatusText.setText(SquadStatus.String2SquadStatus(player.getSquadStatus()).toLocalisedString(context));

        // The value is recomputed from the player by NegotiationHelper on every bind, not read
        // from a stored field.
        int value = NegotiationHelper.calculateValue(player);
        holder.valueText.setText(NumberFormatter.formatValue(value));

        int yearContractEnds = player.getClubContractLength();

        MessageBuilder.fromResource(context, R.string.player_wages)
                .put("player_wage", NumberFormatter.formatWages(player.getWages(), "", context.getString(R.string.per_week)))
                .put("contract_expires", NumberFormatter.formatContractExpiry(yearContractEnds))
                .into(holder.wagesText);
        // getClubContractLength is treated as the year the contract ends. The wages text turns red
        // only when that year equals gameCalendar.getYear(); any other year, earlier or later,
        // gives black.
        if (yearContractEnds == gameCalendar.getYear())
            holder.wagesText.setTextColor(Color.RED);
        else
            holder.wagesText.setTextColor(Color.BLACK);

        holder.gamesPlayedText.setText(NumberFormatter.formatInt(player.getGamesPlayed()));
        // The rating column shows the player's form value.
        holder.ratingText.setText(NumberFormatter.formatInt(player.getForm()));

        //Show the player's club
        holder.clubText.setText(ClubFormatter.format(realm, player.getClub(), false));

        //set player's happiness image
        HappinessHelper.setHappinessImage(context, player.getAverageHappiness(), holder.happinessImage);

        //Point player's circle image view to corresponding image
        Picasso.with(context).load(FaceImageResolver.resolveHead(player.getHeadImage())).into(holder.headImage);
        Picasso.with(context).load(FaceImageResolver.resolveFeatures(player.getFeaturesImage())).into(holder.featuresImage);
        Picasso.with(context).load(FaceImageResolver.resolveHair(player.getHairImage())).into(holder.hairImage);
        Picasso.with(context).load(KitImageResolver.resolveKit(player.getClub().getTorsoImage())).into(holder.kitImage);

        // Each offer counts once, as either a loan or a transfer, depending on isLoan. For
        // example, three offers of which one is a loan give 1 loan offer and 2 transfer offers.
        int numLoanOffers = 0, numTransferOffers = 0;
        for (Offer offer : player.getOffers()) {
            if (offer.isLoan()) {
                numLoanOffers++;
            } else {
                numTransferOffers++;
            }
        }

        // A pending move replaces the listed-status text with the joining club's name, but the
        // colour set below still follows isTransferListed.
        if (player.getClubJoining() != null) {
            MessageBuilder.fromResource(context, R.string.joining_club)
                    .put("club_name", ClubFormatter.format(realm, player.getClubJoining(), false))
                    .into(holder.transferListedText);
        } else {
            holder.transferListedText.setText(context.getString(player.isTransferListed() ? R.string.transfer_listed : R.string.not_transfer_listed));
        }
        holder.transferListedText.setTextColor(player.isTransferListed() ? Color.BLACK : context.getResources().getColor(R.color.label_grey));
        // Any transfer offer at all turns the count green. Zero offers gives black.
        if (numTransferOffers > 0)
            holder.transferOffersText.setTextColor(context.getResources().getColor(R.color.offers_green));
        else
            holder.transferOffersText.setTextColor(Color.BLACK);
        // The plural resource is chosen by the count, and the same count is formatted separately
        // into offer_num.
        MessageBuilder.ofPlural(context, R.plurals.club_offers, numTransferOffers).put("offer_num", NumberFormatter.formatInt(numTransferOffers))
                .into(holder.transferOffersText);

        // A player with a parent club shows the on-loan text whatever the loan-listed flag says,
        // while the colour below still follows isLoanListed.
        if (player.getParentClub() != null) {
            holder.loanListedText.setText(R.string.on_loan);
        } else {
            holder.loanListedText.setText(player.isLoanListed() ? R.string.loan_listed : R.string.not_loan_listed);
        }
        holder.loanListedText.setTextColor(player.isLoanListed() ? Color.BLACK : context.getResources().getColor(R.color.label_grey));
        if (numLoanOffers > 0)
            holder.loanOffersText.setTextColor(context.getResources().getColor(R.color.offers_green));
        else
            holder.loanOffersText.setTextColor(Color.BLACK);
        MessageBuilder.ofPlural(context, R.plurals.club_offers, numLoanOffers).put("offer_num", NumberFormatter.formatInt(numLoanOffers))
                .into(holder.loanOffersText);

        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between injured and fit players.
        holder.injuryStatusImage.setVisibility(player.isInjured() ? View.VISIBLE : View.INVISIBLE);

        //If player is a free agent, the club text is red and contract details are hidden, else the club text is black
        if (player.isFreeAgent()) {
            holder.clubText.setTextColor(Color.RED);
            holder.wagesText.setVisibility(View.INVISIBLE);
            // These texts were already filled above and are overwritten with the no-value marker
            // here, so this block must stay after them.
            holder.loanOffersText.setText(R.string.no_value_indicator);
            holder.gamesPlayedText.setText(R.string.no_value_indicator);
            holder.ratingText.setText(R.string.no_value_indicator);
            holder.squadStatusText.setVisibility(View.INVISIBLE);
            holder.valueText.setVisibility(View.INVISIBLE);
        } else {
            holder.clubText.setTextColor(Color.BLACK);
            // Restores views that an earlier free-agent player bound to this holder may have
            // hidden.
            holder.loanListedText.setVisibility(View.VISIBLE);
            holder.loanOffersText.setVisibility(View.VISIBLE);
            holder.squadStatusText.setVisibility(View.VISIBLE);
            holder.valueText.setVisibility(View.VISIBLE);
            holder.wagesText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public HiredPlayerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout parameters are applied.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_hired_player_view_record, parent, false);
        return new HiredPlayerViewAdapter.ViewHolder(v);
    }

    public void setPlayers(ArrayList<Player> players) {
        // The list is stored by reference, not copied. notifyDataSetChanged rebinds every visible
        // row, since no finer change information is given.
        this.players = players;
        notifyDataSetChanged();
    }
}
