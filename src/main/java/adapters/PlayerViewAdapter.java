/*
 * Binds Realm query results of players to list rows that show ability, name, club, age, wages with
 * contract end, a new-player flag and a face built from four stacked images. Row views are reused
 * through a ViewHolder stored in the view's tag, so child lookups happen only when a row is first
 * inflated. The hire button either reports the row and starts negotiations for the player's ID
 * through two listeners or, when the max_clients flag given at construction is true, only shows a
 * short toast.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import generators.ClubGenerator;
import generators.PlayerGenerator;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import model.Player;

import processors.ClubProcessor;

import utilities.Utility;

import views.AttributeProgressBar;
import views.AutoResizeFontTextView;

public class PlayerViewAdapter extends RealmBaseAdapter<Player> {

    private final Context context;
    private final AvailablePlayerListener callback;
    private final PlayerAdapterListener adapterListener;
    /**
     * Fixed for the adapter's lifetime; when true, every hire button in the list shows the
     * max-clients toast instead of starting negotiations.
     */
    private final boolean max_clients;

    public PlayerViewAdapter(Context context, RealmResults<Player> realmResults, AvailablePlayerListener callback, PlayerAdapterListener adapterListener, boolean max_clients) {
        super(context, realmResults);
        this.context = context;
        this.max_clients = max_clients;
        this.adapterListener = adapterListener;
        this.callback = callback;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Reads this row's player from the result set held by the Realm base adapter.
        final Player PlayerForRow = adapterData.get(position);

        final ViewHolder holder;
        // Only a freshly inflated row pays for the findViewById calls; the holder is kept as the
        // tag so recycled rows reuse the same references.
        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.player_view_record, parent, false);
            holder = new ViewHolder();
            holder.playerClub = (AutoResizeFontTextView) convertView.findViewById(R.id.availableplayer_club_text);
            holder.playerName = (TextView) convertView.findViewById(R.id.availableplayer_name_textview);
            holder.playerAge = (TextView) convertView.findViewById(R.id.availableplayer_age_textview);
            holder.playerWages = (TextView) convertView.findViewById(R.id.availableplayer_wages_textview);
            holder.playerIsNew = (TextView) convertView.findViewById(R.id.availableplayer_new_textview);
            holder.ability = (AttributeProgressBar) convertView.findViewById(R.id.availableplayer_ability_progressbar);
            holder.abilityValue = (TextView) convertView.findViewById(R.id.availableplayer_ability_value);
            holder.hirePlayer = (Button) convertView.findViewById(R.id.availableplayer_hire_button);
            holder.headImage = (ImageView) convertView.findViewById(R.id.availableplayer_playerface_head);
            holder.featuresImage = (ImageView) convertView.findViewById(R.id.availableplayer_playerface_features);
            holder.hairImage = (ImageView) convertView.findViewById(R.id.availableplayer_playerface_hair);
            holder.kitImage = (ImageView) convertView.findViewById(R.id.availableplayer_playerface_kit);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.ability.setProgress(PlayerForRow.getAbility());
        holder.abilityValue.setText(Utility.toString(PlayerForRow.getAbility()));
        holder.playerName.setText(PlayerForRow.getName());
        holder.playerClub.setText(ClubProcessor.getClubInfoAsString(null, PlayerForRow.getClub()));
        holder.playerAge.setText(Utility.toString(PlayerForRow.getAge()));
        // Fills the template's player_wage and contract_expires keys with the suffixed currency
        // wage and the contract date string.
        Phrase.from(context, R.string.player_wages)
                .put("player_wage", Utility.getIntAsSuffixedCurrency(PlayerForRow.getWages()))
                .put("contract_expires", Utility.getDateString(PlayerForRow.getClubContractLength()))
                .into(holder.playerWages);
        // Set both ways because a recycled row may still show the flag from a previous player.
        holder.playerIsNew.setVisibility(PlayerForRow.isNew() ? View.VISIBLE : View.GONE);

        // The face is four layers: head, features and hair resources chosen from the player's
        // stored strings, plus a kit image taken from the player's club torso.
        Picasso.with(context).load(PlayerGenerator.getHeadDrawableFromStr(PlayerForRow.getHeadImage())).into(holder.headImage);
        Picasso.with(context).load(PlayerGenerator.getFeaturesDrawableFromStr(PlayerForRow.getFeaturesImage())).into(holder.featuresImage);
        Picasso.with(context).load(PlayerGenerator.getHairDrawableFromStr(PlayerForRow.getHairImage())).into(holder.hairImage);
        Picasso.with(context).load(ClubGenerator.getDrawableForTorsoStr(PlayerForRow.getClub().getTorsoImage())).into(holder.kitImage);

        // A new listener replaces the one from the row's previous use, so the captured position
        // and player match what is shown.
        holder.hirePlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!max_clients) {
                    // The row is reported as selected before negotiations start, so the host sees
                    // the two events in that order.
                    adapterListener.onRowSelected(position);

                    callback.onStartNegotiations(PlayerForRow.getId());
                }
                else {
                    Toast.makeText(context, R.string.max_clients, Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.hirePlayer.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);


        return convertView;
    }

    /**
     * Caches a row's child views; created once per inflated row and read back from the row's tag
     * on reuse.
     */
    static class ViewHolder {
        AutoResizeFontTextView playerClub;
        TextView playerName;
        TextView playerAge;
        TextView playerWages;
        TextView playerIsNew;
        AttributeProgressBar ability;
        TextView abilityValue;
        Button hirePlayer;
        private ImageView headImage;
        private ImageView featuresImage;
        private ImageView hairImage;
        private ImageView kitImage;


    }

    public interface AvailablePlayerListener {
        void onStartNegotiations(String id);
    }

    /**
     * Callbacks for row-level events; onRowSelected receives the list position of the row whose
     * hire button was pressed.
     */
    public interface PlayerAdapterListener {
        void onPlayerRemoved(String id);
        void onRowSelected(int position);
    }
}
