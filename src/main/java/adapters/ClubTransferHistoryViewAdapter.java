/*
 * Lists a club's transfer history, one row per ClubTransferHistory record, with player, other
 * club, year, value and an arrow for the transfer's direction. Direction comes from comparing the
 * shown club's name with the record's selling club. The year is shown only on the first row of
 * each run of equal years, so the results are expected in an order that keeps equal years
 * together.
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
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import model.Club;
import model.ClubTransferHistory;

import utilities.Utility;

import views.AutoResizeFontTextView;
import views.FontBoldTextView;

public class ClubTransferHistoryViewAdapter extends BaseAdapter {

    final private RealmResults<ClubTransferHistory> array;
    /**
     * The club whose history is shown; it decides which side of each transfer counts as the other
     * club.
     */
    final private Club thisClub;

    public ClubTransferHistoryViewAdapter(RealmResults<ClubTransferHistory> _array, Club _thisClub) {
        array = _array;
        thisClub = _thisClub;
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    public Object getItem(int position) {
        return array.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ClubTransferHistory record = array.get(position);
        ViewHolder holder;

        // Create view if it's null
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.club_transfer_history_view_record, parent, false);

            // The holder binds its fields in its constructor, so it is built only for a freshly
            // inflated row and fetched from the tag otherwise.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Clubs are matched by name, not by object identity; when the selling club's name equals
        // this club's, this club sold the player.
        if (thisClub.getName().equals(record.getFromClub().getName())) {

            // This club sold this player, so target is to club
            holder.clubtransferhistoryOtherclubText.setText(record.getToClub().getName());
            Picasso.with(parent.getContext()).load(R.drawable.ic_forward_arrow).into(holder.clubtransferhistoryDirectionImage);
        } else {

            // This club bought this player, so target is from club
            holder.clubtransferhistoryOtherclubText.setText(record.getFromClub().getName());
            Picasso.with(parent.getContext()).load(R.drawable.ic_back_arrow).into(holder.clubtransferhistoryDirectionImage);
        }

        holder.clubtransferhistoryPlayernameText.setText(record.getPlayerName());
        holder.clubtransferhistoryYearText.setText(Utility.getDateString(record.getYear()));

        // The value doubles as a code: 0 and -3 leave the text empty, -1 shows the loan string,
        // and any other number, other negatives included, is shown as a suffixed currency amount.
        if (record.getTransferValue() == 0) {
            holder.clubtransferhistoryValueText.setText("");
        } else if (record.getTransferValue() == -1) {
            holder.clubtransferhistoryValueText.setText(R.string.loan);
        } else if (record.getTransferValue() == -3) {
            holder.clubtransferhistoryValueText.setText("");
        } else {
            holder.clubtransferhistoryValueText.setText(Utility.getIntAsSuffixedCurrency(record.getTransferValue()));
        }

        // Hides the year when the previous record has the same one, so each year heads its run:
        // years 3, 3, 4 show on rows 0 and 2 only. Visibility is set in both branches because a
        // recycled row keeps the state from its earlier position.
        if (position != 0 && array.get(position - 1).getYear() == record.getYear()) {
            holder.clubtransferhistoryYearText.setVisibility(View.GONE);
        } else {
            holder.clubtransferhistoryYearText.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.clubtransferhistory_direction_image) ImageView clubtransferhistoryDirectionImage;
        @BindView(R.id.clubtransferhistory_otherclub_text) AutoResizeFontTextView clubtransferhistoryOtherclubText;
        @BindView(R.id.clubtransferhistory_playername_text) AutoResizeFontTextView clubtransferhistoryPlayernameText;
        @BindView(R.id.clubtransferhistory_value_text) AutoResizeFontTextView clubtransferhistoryValueText;
        @BindView(R.id.clubtransferhistory_year_text) FontBoldTextView clubtransferhistoryYearText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
