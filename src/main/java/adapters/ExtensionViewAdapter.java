/*
 * Lists headquarters extensions that can be bought, showing name, total cost, weekly cost and a
 * description built from the extension's modifier. Each row ends in one of three states: already
 * owned (row disabled, buy button hidden), unaffordable (decline-styled button disabled, row
 * tinted grey) or buyable. The buy button passes the row's extension to an HQExtensionListener,
 * which handles the purchase itself.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import model.Agent;
import model.GameState;
import model.HQExtension;

import processors.GameStateProcessor;

import utilities.Utility;

public class ExtensionViewAdapter extends RealmBaseAdapter<HQExtension>  {

    private final HQExtensionListener callback;
    /**
     * Game state and agent are read on every row bind, so ownership and money are as current as
     * the last time the list redrew.
     */
    private final GameState gameState;
    private final Agent agent;

    public ExtensionViewAdapter(Context context, RealmResults<HQExtension> _array, GameState gameState, Agent agent, HQExtensionListener el) {
        super(context, _array);
        callback = el;
        this.gameState = gameState;
        this.agent = agent;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        final HQExtension ext = adapterData.get(position);
        ViewHolder holder;

        // Create view if it's null
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.extension_view_record, parent, false);

            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.extension_name_text);
            holder.totalCostText = (TextView) convertView.findViewById(R.id.extension_cost_text);
            holder.weeklyCostText = (TextView) convertView.findViewById(R.id.extension_weeklycost_text);
            holder.descText = (TextView) convertView.findViewById(R.id.extension_desc_text);
            holder.buyButton = (Button) convertView.findViewById(R.id.extension_select_button);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every row is reset to the buyable state first, because a recycled view may still carry
        // the owned or unaffordable styling from the row it showed before.
        holder.buyButton.setBackground(context.getResources().getDrawable(R.drawable.button_confirm));
        holder.buyButton.setVisibility(View.VISIBLE);
        holder.buyButton.setEnabled(true);
        convertView.setEnabled(true);
        // Removes any grey tint left from an unaffordable row; the inflated row needs a background
        // drawable for this call.
        convertView.getBackground().clearColorFilter();

        // Ownership is checked before money, so an owned extension is never shown as unaffordable.
        if (gameState.getExtensions().contains(ext)) {
            convertView.setEnabled(false);
            holder.buyButton.setVisibility(View.INVISIBLE);
        } else if (agent.getMoney() < ext.getCost()) {
            holder.buyButton.setBackground(context.getResources().getDrawable(R.drawable.button_decline));
            holder.buyButton.setEnabled(false);
            // Multiplying by light grey darkens the row's existing background instead of replacing
            // it.
            convertView.getBackground().setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
        }

        holder.nameText.setText(ext.getName());
        holder.totalCostText.setText(Utility.getIntAsCurrency(ext.getCost()));
        // The weekly cost comes from GameStateProcessor rather than from the extension itself, and
        // is shown with the per-week text after the amount.
        holder.weeklyCostText.setText(Utility.getIntAsSuffixedCurrency(GameStateProcessor.getHQExtensionWeeklyCost(ext), "", context.getString(R.string.per_week)));

        Phrase.from(context, R.string.clients_improve_faster_percent)
                .put("modifier", Utility.toString(ext.getModifier()))
                .into(holder.descText);

        holder.buyButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        // A new listener capturing this row's extension is set on each call, so a recycled button
        // reports the current row's extension.
        holder.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onExtensionPurchased(ext);
            }
        });

        return convertView;
    }

    static class ViewHolder {

        TextView nameText;
        TextView totalCostText;
        TextView weeklyCostText;
        TextView descText;
        Button buyButton;
    }


    /**
     * Implemented by the screen hosting the list; this adapter only calls onExtensionPurchased.
     */
    public interface HQExtensionListener {

        void onExtensionPurchased(HQExtension extension);
        void onCancelExtensions();
    }
}
