/*
 * Feeds a RecyclerView with one row per Player, taken from a list the caller supplies.
 * onCreateViewHolder inflates the rows, and the holder finds their widgets through ButterKnife.
 * onBindViewHolder fills each row from the player at that position: text, the ability bar, the new
 * badge, four Picasso images and a hide toggle. The toggle does not change the player; it reports
 * the wanted state to the OnHideListener, and the rows change only when setPlayers is called
 * again.
 */
package players.available;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.R;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;

import messages.MessageBuilder;

import helpers.NumberFormatter;

import realm_models.Player;

import clubs.ClubFormatter;

import faces.FaceImageResolver;

import clubs.KitImageResolver;

import views.AttributeProgressBar;
import views.AutoResizeFontBoldTextView;
import views.AutoResizeFontTextView;
import views.FontTextView;

public class PlayerViewAdapter extends RecyclerView.Adapter<PlayerViewAdapter.ViewHolder> {

    public interface OnHideListener {
        /**
         * isHidden is the requested new state, always the opposite of the player's flag at the
         * moment of the click.
         */
        void onHideChanged(Player player, boolean isHidden);
    }

    private final Context context;
    /**
     * Replaced wholesale by setPlayers. It must not be null, because getItemCount reads its size.
     */
    private ArrayList<Player> players;
    private Realm realm;
    private OnHideListener hideListener;

    public PlayerViewAdapter(Context context, ArrayList<Player> players, Realm realm, OnHideListener listener) {
        this.players = players;
        this.context = context;
        this.realm = realm;
        this.hideListener = listener;
    }

    public void setPlayers(ArrayList<Player> players) {
        // notifyDataSetChanged redraws every row, so this also works when the same list instance
        // comes back after being refilled in place.
        this.players = players;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final Player player = players.get(position);

        // The raw ability value drives both the bar and the number shown beside it.
        viewHolder.ability.setProgress(player.getAbility());
        viewHolder.abilityValue.setText(NumberFormatter.formatNumber(player.getAbility()));
        viewHolder.playerName.setText(player.getName());
        viewHolder.playerClub.setText(ClubFormatter.formatClubName(realm, player.getClub(), false));
        viewHolder.playerAge.setText(NumberFormatter.formatNumber(player.getAge()));

        // The player_wages string is a template. Its player_wage and contract_expires placeholders
        // are filled with the weekly wage and the contract length before the text goes into the
        // wages view.
        MessageBuilder.from(context, R.string.player_wages)
                .put("player_wage", NumberFormatter.formatMoney(player.getWages(), "", context.getString(R.string.per_week)))
                .put("contract_expires", NumberFormatter.formatContractLength(player.getClubContractLength()))
                .into(viewHolder.playerWages);

        // Both branches are needed because holders are recycled; a row last used for a new player
        // would otherwise keep its badge.
        if (player.isNew()) {
            viewHolder.playerIsNew.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.playerIsNew.setVisibility(View.GONE);
        }

        // Head, features, hair and the club torso each load into their own image view, from a path
        // resolved from the player's stored image reference.
        Picasso.with(context)
                .load(FaceImageResolver.getHeadImagePath(player.getHeadImage()))
                .into(viewHolder.headImage);

        Picasso.with(context)
                .load(FaceImageResolver.getFeaturesImagePath(player.getFeaturesImage()))
                .into(viewHolder.featuresImage);

        Picasso.with(context)
                .load(FaceImageResolver.getHairImagePath(player.getHairImage()))
                .into(viewHolder.hairImage);

        Picasso.with(context)
                .load(KitImageResolver.getTorsoImagePath(player.getClub().getTorsoImage()))
                .into(viewHolder.kitImage);

        //Set correct icon of hide player button
        viewHolder.hidePlayerImage.setImageResource(player.isHidden() ? R.drawable.ic_visibility_on : R.drawable.ic_visibility_off);
        // The listener is replaced on every bind, so a click acts on the player now shown in this
        // recycled row, not on one bound earlier.
        viewHolder.hidePlayerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideListener.onHideChanged(player, !player.isHidden());
            }
        });
    }

    @Override
    public PlayerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.player_view_record, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The fields are package-private so the ViewBinding class in this package can assign them.
     * ButterKnife.bind fills all of them in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.availableplayer_playerface_head) ImageView headImage;
        @BindView(R.id.availableplayer_playerface_hair) ImageView hairImage;
        @BindView(R.id.availableplayer_playerface_features) ImageView featuresImage;
        @BindView(R.id.availableplayer_playerface_kit) ImageView kitImage;
        @BindView(R.id.availableplayer_name_textview) AutoResizeFontBoldTextView playerName;
        @BindView(R.id.availableplayer_ability_progressbar) AttributeProgressBar ability;
        @BindView(R.id.availableplayer_ability_value) FontTextView abilityValue;
        @BindView(R.id.availableplayer_age_textview) FontTextView playerAge;
        @BindView(R.id.availableplayer_wages_textview) FontTextView playerWages;
        @BindView(R.id.availableplayer_club_text) AutoResizeFontTextView playerClub;
        @BindView(R.id.availableplayer_new_image) ImageView playerIsNew;
        @BindView(R.id.availableplayer_hide_image) ImageView hidePlayerImage;
        @BindView(R.id.availableplayer_hide_layout) RelativeLayout hidePlayerLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
