/*
 * Shows one card per region from a Realm result set, with the localised region name, counts of
 * revealed unhired players and of new ones, a knowledge rating, the nation's flag, the assigned
 * scout and the region's top clubs by reputation. Each bind runs its own Realm queries on the
 * adapter's Realm instance, so a card reflects the database at the moment it is bound. Child views
 * are looked up once per holder through ButterKnife.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.R;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import model.Club;
import model.Player;
import model.Region;

import nations.Nation;

import processors.RegionProcessor;

import utilities.Utility;

import views.AutoResizeFontBoldTextView;
import views.AutoResizeFontTextView;
import views.CustomRatingBar;
import views.FontBoldTextView;
import views.FontTextView;

public class RegionViewAdapter extends RecyclerView.Adapter<RegionViewAdapter.ViewHolder> {


    final RealmResults<Region> results;
    final Realm realm;
    final RealmQuery<Club> clubListQuery;
    final Context context;

    /**
     * Caps how many club names the major-clubs line lists.
     */
    static int MAX_CLUBS = 3;

    public RegionViewAdapter(Realm realm, Context context, RealmResults<Region> results) {
        this.clubListQuery = realm.where(Club.class);
        this.realm = realm;
        this.results = results;
        this.context = context;
    }

    @Override
    public int getItemCount() {return results.size();}

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Region region = results.get(position);

        holder.nameText.setText(RegionProcessor.regionToLocalisedString(context, region.getName()));

        // Players count for a region only when not hired and already revealed, matched through the
        // region's name.
        RealmResults<Player> players = realm.where(Player.class).equalTo("Hired", false)
                .equalTo("Revealed", true)
                .equalTo("Region.Name", region.getName())
                .findAll();

        // Narrows the previous results instead of querying from scratch, so the new count is a
        // subset of the total.
        RealmResults<Player> newPlayers = players.where().equalTo("New", true).findAll();

        Phrase.from(context, R.string.new_players_in_region)
                .put("total_new", Integer.toString(newPlayers.size()))
                .into(holder.playersDiscoveredNewText);

        // Blue marks a region with at least one new player; zero stays grey.
        holder.playersDiscoveredNewText.setTextColor(newPlayers.size() > 0 ? Color.BLUE : Color.DKGRAY);
        holder.playersDiscoveredText.setTextColor(Color.DKGRAY);

        Phrase.fromPlural(context, R.plurals.players_in_region, players.size())
                .put("total", Utility.toString(players.size()))
                .into(holder.playersDiscoveredText);

        // The cast drops any fractional part before the value reaches the rating bar.
        holder.knowledgeRatingBar.setRating((int)region.getKnowledge());

        Nation nation = Nation.getNationForRegion(region);

        Picasso.with(context).load(nation.getFlagDrawable()).into(holder.regionFlagImage);

        // Both branches set text and colour because a recycled holder may still show the previous
        // region's scout.
        if (region.getAssignedRep() != null) {
            Phrase.from(context, R.string.assigned_scout_name).put("scout_name", region.getAssignedRep().getName()).into(holder.assignedRepText);
            holder.assignedRepText.setTextColor(Color.BLUE);
        }
        else {
            holder.assignedRepText.setText(R.string.no_scout_assigned);
            holder.assignedRepText.setTextColor(Color.DKGRAY);
        }

        RealmResults<Club> clubListResults = realm.where(Club.class).equalTo("Region.Name", region.getName())
                .findAllSorted("Reputation", Sort.DESCENDING);

        StringBuilder builder = new StringBuilder();
        // Takes the first MAX_CLUBS names from the reputation-sorted list, or all of them if
        // fewer: with five clubs the loop runs three times and gives "A, B, C", with two it runs
        // twice, and with none the text stays empty.
        for (int a = 0; a < (clubListResults.size() >= MAX_CLUBS ? MAX_CLUBS : clubListResults.size()); ++a) {
            // A separator goes in front of every name except the first.
            if (builder.length() != 0) builder.append(", ");
            builder.append(clubListResults.get(a).getName());
        }


        holder.majorClubsText.setText(builder);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_region_info, parent, false);


        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.regionlist_name_text) AutoResizeFontBoldTextView nameText;
        @BindView(R.id.regionlist_assignedrep_text) AutoResizeFontTextView assignedRepText;
        @BindView(R.id.regionlist_knowledgerating_ratingbar) CustomRatingBar knowledgeRatingBar;
        @BindView(R.id.regionlist_majorclubs_text) FontTextView majorClubsText;
        @BindView(R.id.regionlist_playersdiscovered_text) FontBoldTextView playersDiscoveredText;
        @BindView(R.id.regionlist_playersdiscoverednew_text) FontTextView playersDiscoveredNewText;
        @BindView(R.id.regionlist_flag_image) ImageView regionFlagImage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
