/*
 * Lists nations for selection, each row showing a localised country name and its flag. It reads an
 * ArrayList of Nation objects directly; views are bound once per inflated row through a tag-stored
 * holder and reused when the list recycles a row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.R;

import java.util.ArrayList;

import nations.Nation;

import views.FontTextView;

public class CountrySelectAdapter extends BaseAdapter {

    /**
     * The list is held by reference, so the rows show whatever it contains whenever the list
     * redraws.
     */
    ArrayList<Nation> nations;

    public CountrySelectAdapter(ArrayList<Nation> n) {
        nations = n;
    }

    public int getCount() {
        return nations.size();
    }

    public Object getItem(int pos) {
        return nations.get(pos);
    }

    public long getItemId(int pos) {
        // Nations have no stable id here, so the position is used.
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Nation nation = nations.get(position);
        ViewHolder holder;

        // Create view if it's null
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.select_country_record, parent, false);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The name is localised with the parent's context, so it follows that context's language
        // settings.
        holder.countryName.setText(nation.toLocalisedString(parent.getContext()));
        holder.flagImage.setImageResource(nation.getFlagDrawable());

        return convertView;
    }

    /**
     * Holds the two bound views so a recycled row skips the id lookups.
     */
    static class ViewHolder {

        @BindView(R.id.selectcountry_name_textview) FontTextView countryName;
        @BindView(R.id.selectcountry_flag_image) ImageView flagImage;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
