/*
 * Renders each gift from a live Realm query as a row with its name, a cost scaled from the
 * player's wages, and a select button that passes the chosen gift to the listener. For each row,
 * getView opens the default Realm only to read the first Agent's money. It then decides whether
 * the button is hidden, enabled or disabled, and closes that Realm before returning the view.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import model.Agent;
import model.Gift;
import model.Player;

import utilities.Utility;

public class GiftViewAdapter extends RealmBaseAdapter<Gift> implements ListAdapter {

    private final GiveGiftListener callback;
    private final Player player;
    private final Context context;

    /**
     * Implemented by the host to act on a gift chosen with a row's button; the adapter only hands
     * the gift over.
     */
    public interface GiveGiftListener {
        void onGiftGiven(Gift gift);
    }

    public GiftViewAdapter(Context context, Player player, RealmResults<Gift> realmResults, GiveGiftListener c) {
        super (context, realmResults);
        this.context = context;
        this.callback = c;
        this.player = player;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Realm realm = Realm.getDefaultInstance();

        Agent agent = realm.where(Agent.class).findFirst();

        // adapterData is the RealmBaseAdapter field holding the results passed to the constructor.
        final Gift gift = adapterData.get(position);
        View view;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.gift_view_record, parent, false);
        } else {
            view = convertView;
        }

        TextView name = (TextView) view.findViewById(R.id.giftview_name_text);
        TextView cost = (TextView) view.findViewById(R.id.giftview_cost_text);

        name.setText(gift.getName());

        int costInt;

        // Without current wages, cost is based on the first wage change or a default wage
        if (player.getWages() == 0) {
            // The cast applies to getValue() alone, so the value is truncated before multiplying:
            // a first wage change of 1200.7 with modifier 3 gives 1200 * 3 = 3600, and with no
            // changes a modifier of 2 gives 10000.
            if (player.getWagesChangeList().size() > 0)
                costInt = (int) player.getWagesChangeList().get(0).getValue() * gift.getCostModifier();
            else
                costInt = 5000 * gift.getCostModifier();
        }
        else {
            // For example, wages of 2000 with a modifier of 3 give a cost of 6000.
            costInt = player.getWages() * gift.getCostModifier();
        }

        cost.setText(Utility.getIntAsCurrency(costInt));

        Button selectButton = (Button) view.findViewById(R.id.giftview_select_button);

        selectButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onGiftGiven(gift);
            }
        });

        // A gift the player already holds hides the button but keeps its layout space.
        if (this.player.getGiftsList().contains(gift)) {
            selectButton.setVisibility(View.INVISIBLE);
        } else {
            selectButton.setVisibility(View.VISIBLE);
            // The button is re-enabled first because a recycled row may carry a disabled button
            // from another gift; a disabled button does not deliver clicks to the listener set
            // above.
            selectButton.setEnabled(true);
            // With 5000 money a 6000 gift is disabled, while money of exactly 6000 leaves it
            // enabled.
            if (agent.getMoney() < costInt) {
                selectButton.setEnabled(false);
            }
        }

        // Closes the instance opened at the top; the agent is not read after this point.
        realm.close();

        return view;
    }
}
