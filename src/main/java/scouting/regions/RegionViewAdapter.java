/*
 * Adapts a RealmResults list of regions to RecyclerView rows. Each row shows the region's name,
 * flag, knowledge rating, assigned scout, discovered-player counts and its top clubs. Every bind
 * runs fresh queries on the Realm passed in by the caller, so that Realm must stay open for as
 * long as rows are bound. Rows are inflated from fragment_region_info, and their views are reached
 * through the ButterKnife-bound ViewHolder.
 */
package scouting.regions;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.R;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import messages.MessageBuilder;

import text.TextFormatter;

import game.GameSettings;

import utilities.NumberFormatter;

import realm_models.Club;
import realm_models.Player;
import realm_models.Region;

import nations.Nation;

import views.AutoResizeFontBoldTextView;
import views.AutoResizeFontTextView;
import views.CustomRatingBar;
import views.FontBoldTextView;
import views.FontTextView;

public class RegionViewAdapter extends RecyclerView.Adapter<RegionViewAdapter.ViewHolder> {
    /**
     * Caps how many club names the major-clubs line lists.
     */
    private static int MAX_MAJOR_CLUBS = 3;

    private Realm realm;
    private RealmResults<Region> regions;
    private Context context;
    private GameSettings profile;

    public RegionViewAdapter(Realm realm, Context context, RealmResults<Region> regions) {
        this.realm = realm;
        this.regions = regions;
        this.context = context;

        profile = realm.where(GameSettings.class).p();
    }

    /**
     * Players and clubs are matched to the row by the region's Name string through the Region.Name
     * link field, so two regions with the same name would show the same counts and clubs.
     */
    @Override public void onBindViewHolder(ViewHolder vh, int i) {
        Region region = regions.get(i);

        vh.nameText.setText(TextFormatter.format(context, region.getName()));

        // Revealed, visible players of this region that are not hired
        RealmQuery<Player> queryBuilder = realm.where(Player.class).h("Hired", false)
                                                         .h("Revealed", true)
                                                         .h("Hidden", false);
        RealmResults<Player> players = queryBuilder.j("Region.Name", region.getName()).l();

        // The new-player count is a sub-query of players, so it can never exceed players.size(). A
        // count above zero turns the line blue, while zero leaves it dark grey.
        int totalNewPlayersFound = players.where().h("New", true).l().size();
        MessageBuilder.createPlural(context, R.plurals.new_players_in_region, totalNewPlayersFound).put("total_new", NumberFormatter.format(totalNewPlayersFound)).into(vh.playersDiscoveredNewText);
        vh.playersDiscoveredNewText.setTextColor(totalNewPlayersFound > 0 ? Color.BLUE : Color.DKGRAY);

        vh.playersDiscoveredText.setTextColor(Color.DKGRAY);
        // players.size() both picks the plural form and fills the total value.
        MessageBuilder.createPlural(context, R.plurals.players_in_region, players.size()).putValue("total", NumberFormatter.format(players.size())).into(vh.playersDiscoveredText);

        // The (int) cast drops any fractional part, for example a knowledge of 2.9 is shown as 2.
        vh.knowledgeRatingBar.setRating((int) region.getKnowledge());

        Nation nation = region.getNation();

        // getNation is dereferenced directly, so every region needs a nation with a flag drawable.
        Picasso.with(context).load(nation.getFlagDrawable()).into(vh.regionFlagImage);

        // A null assigned rep selects the no_scout_assigned text in dark grey; otherwise the rep's
        // name is shown in blue.
        if(region.getAssignedRep() != null) {
            MessageBuilder.create(context, R.string.assigned_scout_name).put("scout_name", region.getAssignedRep().getName()).into(vh.assignedRepText);
            vh.assignedRepText.setTextColor(Color.BLUE);
        }
        else {
            vh.assignedRepText.setText(R.string.no_scout_assigned);
            vh.assignedRepText.setTextColor(Color.DKGRAY);
        }

        RealmResults<Club> clubs = realm.where(Club.class).j("Region.Name", region.getName()).m("Reputation", Sort.DESCENDING);

        // Up to MAX_MAJOR_CLUBS club names of the region, highest reputation first
        StringBuilder majorClubNames = new StringBuilder();
        // The bound is the smaller of clubs.size() and MAX_MAJOR_CLUBS. For example, 5 clubs give
        // 3 names and 2 clubs give 2; with no clubs the text ends up empty.
        for(int majorClubIndex = 0 ; majorClubIndex < (clubs.size() < MAX_MAJOR_CLUBS ? clubs.size() : MAX_MAJOR_CLUBS); ++majorClubIndex) {
            // A separator goes before every name except the first, giving "A, B, C".
            if(majorClubNames.length() != 0)
                majorClubNames.append(", ");

            majorClubNames.append(clubs.get(majorClubIndex).getName());
        }

        vh.majorClubsText.setText(majorClubNames);
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_region_info, viewGroup, false);

        return new ViewHolder(v);
    }

    /**
     * The row count follows the live results passed to the constructor.
     */
    @Override public int getItemCount() { return regions.size(); }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
