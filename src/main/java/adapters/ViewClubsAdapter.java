/*
 * Shows clubs from a Realm result list as rows with the club's name, its division, an image for
 * its relationship value and, only for clubs of the main nation, a league position string built
 * from the realm. Tapping a row passes that row's club to the listener given to the constructor.
 * Row views are reused when one is passed in, but their child views are looked up again on every
 * call.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellatec.R;

import io.realm.Realm;
import io.realm.RealmResults;

import model.Club;

import processors.ClubProcessor;

public class ViewClubsAdapter extends BaseAdapter {
    private final RealmResults<Club> array;
    private final Context             context;
    private final Realm               realm;

    /**
     * Implemented by the screen hosting the list; it receives the club of whichever row was
     * tapped.
     */
    public interface ViewClubsListener {
        void onViewMoreInfomation(Club club);
    }

    private final ViewClubsListener callback;

    public ViewClubsAdapter(Realm realm, RealmResults<Club> clubs, Context context, ViewClubsListener callback) {
        this.array = clubs;
        this.context = context;
        this.realm = realm;
        this.callback = callback;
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
        // The id is just the list position, so it does not stay with a club if the results change
        // order.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final Club club = array.get(position);

        // A view passed in for reuse is rebound; otherwise a new row is inflated without attaching
        // it to the parent.
        View rootView = view;
        if (rootView == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            rootView = inflater.inflate(R.layout.club_info_record, viewGroup, false);
        }

        TextView clubName = (TextView) rootView.findViewById(R.id.clubrecord_clubname_textview);
        clubName.setText(club.getName());

        TextView division = (TextView) rootView.findViewById(R.id.clubrecord_division_textview);
        division.setText(club.getDivision());

        ImageView relationship = (ImageView) rootView.findViewById(R.id.clubrecord_relationship_image);

        ClubProcessor.setImageForRelationship(context, club.getRelationship(), relationship);

        // The listener is replaced on every bind so a recycled row reports the club it now shows,
        // not the one it was first built for.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onViewMoreInfomation(club);
            }
        });

        TextView difference = (TextView) rootView.findViewById(R.id.clubrecord_position_textview);
        difference.setText(ClubProcessor.getClubLeaguePositionString(realm, club));
        // The position text is computed for every club but shown only for main-nation clubs;
        // INVISIBLE keeps its space in the layout.
        difference.setVisibility(ClubProcessor.isMainNationClub(club) ? View.VISIBLE : View.INVISIBLE);

        return rootView;
    }
}
