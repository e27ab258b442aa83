/*
 * Shows a division's league table in a ListView, one row per club with position, name, points and
 * a relationship image. getView reuses recycled rows through a ViewHolder kept in the view tag. It
 * colours each row's background by table zone, using the Division's automatic-promotion, play-off
 * and relegation counts. The adapter reads the Realm results it was given on each call and keeps
 * no other data.
 */
package tables;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.R;

import io.realm.RealmResults;

import model.Club;

import nations.Division;

import processors.ClubProcessor;

import utilities.Utility;

import views.FontTextView;

public class TableAdapter extends BaseAdapter {

    /**
     * Rows follow the order of these results, so that order sets each club's position;
     * TablesPresenter sorts them by points and then by name.
     */
    RealmResults<Club> clubList;
    Division m_divison;

    /**
     * The view holder for a table row
     */
    static class ViewHolder {
        // Injects the club name text
        @BindView(R.id.tablerecord_clubname_text)
        FontTextView clubNameText;
        // Injects the club position text
        @BindView(R.id.tablerecord_position_text)
        FontTextView positionText;
        // Injects the points text
        @BindView(R.id.tablerecord_points_text)
        FontTextView pointsText;
        // Injects the relationship image
        @BindView(R.id.tablerecord_relationship_image)
        ImageView relationshipImage;

        /**
         * The row's root view is kept so the zone colour can be set on the whole row.
         */
        View m_View;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
           m_View = view;
        }

    }

    public TableAdapter(RealmResults<Club> clubs, Division divison){
        clubList = clubs;
        m_divison = divison;
    }

    @Override
    public int getCount() {
        return clubList.size();
    }

    @Override
    public Object getItem(int position) {
        return clubList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so the same club gets a different id when the order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Club club = clubList.get(position);

        ViewHolder viewHolder;

        // A new row is inflated only when convertView is null; recycled rows bring back the holder
        // stored in their tag, so no view lookups are repeated.
        if (convertView == null){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.table_view_record, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.clubNameText.setText(club.getName());
        // Positions shown to the user start at 1, so index 0 shows "1".
        viewHolder.positionText.setText(Utility.toString(position+1));
        viewHolder.pointsText.setText(Utility.toString(club.getPoints()));
        ClubProcessor.setImageForRelationship(parent.getContext(), club.getRelationship(), viewHolder.relationshipImage);

        int color = parent.getContext().getResources().getColor(R.color.primary_light);

        // The zone checks run in order and the first match wins. With 24 clubs, 3 automatic
        // promotions, 4 play-offs and 3 relegations: index 0 is the winner, 1–2 are promotion, 3–6
        // are play-offs and 21–23 are relegation. The winner counts as one of the automatic
        // promotions.
        if (position == 0){
            color = parent.getContext().getResources().getColor(R.color.table_winner);
        }
        else if(position >= 1 && position <= m_divison.getAutomaticPromotionNum()-1){
            color = parent.getContext().getResources().getColor(R.color.table_promotion);
        }
        else if(position >= m_divison.getAutomaticPromotionNum() && position < m_divison.getAutomaticPromotionNum() + m_divison.getPlayOffNum()){
            color = parent.getContext().getResources().getColor(R.color.table_playoffs);
        }
        else if (position >= clubList.size() - m_divison.getRelegationNum()){
            color = parent.getContext().getResources().getColor(R.color.table_relegation);
        }

        viewHolder.m_View.setBackgroundColor(color);

        return convertView;

    }
}
