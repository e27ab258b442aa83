/*
 * Shows each upgrade from a Realm result list as a row with its name, its cost as suffixed
 * currency, a description chosen by upgrade type, an image chosen by level, and a purchase button.
 * The first Agent in the realm is fetched once in the constructor, and getView copies its money
 * into a shared field before drawing each row. The button's click handler reads that field. If the
 * upgrade is unpurchased and affordable, one Realm transaction marks it purchased and takes its
 * cost from the agent, then the adapter is notified so the rows redraw.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellatec.MyApplication;
import com.sellatec.R;
import com.squareup.phrase.Phrase;

import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import model.Agent;
import model.Upgrade;

import processors.UpgradeProcessor;

import utilities.Utility;

public class UpgradeViewAdapter extends RealmBaseAdapter<Upgrade> {
    private final Context          context;
    private final Realm            realm;
    private final Agent            agent;
    /**
     * Copy of the agent's money, overwritten at the start of every getView call and later read by
     * the purchase click handler.
     */
    private       int              agentMoney;

    public UpgradeViewAdapter(Context context, RealmResults<Upgrade> list, Realm realm) {
        super(context, list);
        this.context = context;
        this.realm = realm;
        // getView calls agent.getMoney() on every row, so the realm must already hold an Agent
        // when rows are drawn.
        agent = realm.where(Agent.class).findFirst();
    }

    /**
     * Uses the same indexing as getView, so a list position maps straight to the upgrade drawn in
     * that row.
     */
    public Upgrade getSelectedUpgrade(int position) {
        return adapterData.get(position);
    }



    /**
     * Holds the row's child views so a recycled row skips the findViewById lookups; it is stored
     * as the row view's tag.
     */
    static class ViewHolder {
        TextView  upgradeNameText;
        TextView  upgradeCostText;
        Button    upgradePurchaseButton;
        ImageView upgradeImage;
        TextView  upgradeDesc;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final Upgrade upgrade = adapterData.get(i);
        agentMoney = agent.getMoney();
        ViewHolder recordHolder;

        // Only a fresh row is inflated and given a new holder; a recycled view already carries its
        // holder in its tag.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(R.layout.activity_view_upgrades, viewGroup, false);
            recordHolder = new ViewHolder();
            recordHolder.upgradeImage = (ImageView) view.findViewById(R.id.upgrade_upgradeimage_image);
            recordHolder.upgradeNameText = (TextView) view.findViewById(R.id.upgrade_name_text);
            recordHolder.upgradeCostText = (TextView) view.findViewById(R.id.upgrade_cost_text);
            recordHolder.upgradePurchaseButton = (Button) view.findViewById(R.id.upgrade_purchasestatus_button);
            recordHolder.upgradeDesc = (TextView) view.findViewById(R.id.upgrade_desc_text);
            view.setTag(recordHolder);
        } else {
            recordHolder = (ViewHolder) view.getTag();
        }

        recordHolder.upgradeNameText.setText(upgrade.getName());
        recordHolder.upgradeCostText.setText(Utility.getIntAsSuffixedCurrency(upgrade.getCost()));
        recordHolder.upgradeCostText.setTextColor(Color.DKGRAY);
        // Description text is set only for the types "Real Estate" and "Vehicles"; for any other
        // type the text view keeps whatever it already held.
        if (upgrade.getType().equals("Real Estate")) {
            Phrase.from(context, R.string.reduce_hq_monthly_cost)
                    .put("modifier", upgrade.getModifier())
                    .into(recordHolder.upgradeDesc);
        } else if (upgrade.getType().equals("Vehicles")) {
            Phrase.from(context, R.string.reduce_hq_scouting_cost)
                    .put("modifier", upgrade.getModifier())
                    .into(recordHolder.upgradeDesc);
        }

        UpgradeProcessor.setImageForUpgrade(upgrade.getLevel(), context, recordHolder.upgradeImage);

        // Purchased rows get the bordered background and a hidden button. Unpurchased rows get a
        // declined-style disabled button when money is below cost, otherwise the confirm style;
        // for example money 900 against cost 1000 gives the declined style.
        if (upgrade.isPurchased()) {
            Drawable borderImage = context.getResources().getDrawable(R.drawable.bordered_background_2);
            view.setBackground(borderImage);
            recordHolder.upgradePurchaseButton.setVisibility(View.INVISIBLE);
        } else {
            if (agentMoney < upgrade.getCost()) {
                Drawable background = context.getResources().getDrawable(R.drawable.button_decline);
                recordHolder.upgradePurchaseButton.setBackground(background);
                recordHolder.upgradePurchaseButton.setEnabled(false);
            } else {
                Drawable background = context.getResources().getDrawable(R.drawable.button_confirm);
                recordHolder.upgradePurchaseButton.setBackground(background);
            }
        }
        recordHolder.upgradePurchaseButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        recordHolder.upgradePurchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the purchase rule at click time. For example, with money 1500 and cost
                // 1000 the upgrade is marked purchased and the agent is left with 500. The
                // deduction reads agent.getMoney() again rather than the copied field.
                if (!upgrade.isPurchased()) {
                    if (agentMoney >= upgrade.getCost()) {
                        // Realm only lets managed objects be changed inside a write transaction;
                        // committing before notifyDataSetChanged lets the redraw see the new
                        // purchase state and balance.
                        realm.beginTransaction();
                        upgrade.setPurchased(true);
                        agent.setMoney(agent.getMoney() - upgrade.getCost());
                        realm.commitTransaction();
                        notifyDataSetChanged();
                    }
                }
            }
        });
        return view;
    }
}
