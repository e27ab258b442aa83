/*
 * Lists player bonuses in a plain ListView adapter, showing each bonus's name, relationship cost
 * and happiness modifier, and passes a tapped bonus to the listener. Each row's enabled state and
 * tint depend on whether the club's relationship meets that bonus's minimum. Bonuses the club
 * cannot yet offer appear grey and cannot be tapped.
 */
package adapters;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.R;

import java.util.ArrayList;

import model.Club;

import utilities.Utility;
import utilities.player.PlayerBonus;

import views.FontTextView;

public class PlayerBonusViewAdapter extends BaseAdapter {

    /**
     * Held by reference as passed in; getCount, getItem and getView all read it directly.
     */
    private final ArrayList<PlayerBonus> results;
    private final SelectBonusListener callback;
    private final Club club;

    public interface SelectBonusListener {
        void OnBonusSelected(PlayerBonus bonus);
    }

    /**
     * Caches the three text views of a row. It is stored as the row's tag, so a recycled row skips
     * the id lookups.
     */
    static class ViewHolder {

        @BindView(R.id.bonus_name_text)
        FontTextView bonusNameText;

        @BindView(R.id.bonus_relationshipcost_text)
        FontTextView bonusRelationshipcostText;

        @BindView(R.id.bonus_happinessmodifier_text)
        FontTextView bonusHappinessmodifierText;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    public PlayerBonusViewAdapter(ArrayList<PlayerBonus> list, SelectBonusListener c, Club club) {
        super();
        this.results = list;
        this.callback = c;
        this.club = club;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PlayerBonus bonus = results.get(position);
        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.fragment_select_bonus_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bonusNameText.setText(bonus.getName());
        holder.bonusRelationshipcostText.setText(Utility.toString(bonus.getRelationshipCost()));
        holder.bonusHappinessmodifierText.setText(Utility.toString(bonus.getModifier()));

        // A disabled view does not call its click listener, so the relationship check below is
        // what blocks selection.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnBonusSelected(bonus);
            }
        });

        // Bonuses needing a better club relationship are greyed out and disabled
        if (club.getRelationship() < bonus.getMinRelationshipRequired()) {
            // For example, a relationship of 40 against a minimum of 50 disables and tints the
            // row, while 50 or more enables it.
            convertView.setEnabled(false);
            convertView.getBackground().setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
        } else {
            convertView.setEnabled(true);
            // The filter must be cleared because a recycled row may still carry the grey tint from
            // a disabled bonus.
            convertView.getBackground().clearColorFilter();
        }

        return convertView;
    }
}
