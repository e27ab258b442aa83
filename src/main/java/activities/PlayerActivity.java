/*
 * Player detail screen. It shows an info fragment, a four-page ViewPager and a banner, and swaps
 * overlay fragments (sponsors, gifts, release, club negotiations) into player_content_container
 * while hiding the pager. onResume reloads the player from Realm using the intent's "playerid"
 * extra and rebuilds the info fragment, pager and banner. Listener callbacks call onResume
 * directly to refresh after an overlay finishes. contentViewPosition remembers the pager page
 * across these rebuilds. The Realm is opened in onCreate and closed in onDestroy.
 */
package activities;

import adapters.GiftViewAdapter;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sellatec.MyApplication;
import com.sellatec.R;

import fragments.BannerFragment;
import fragments.ChartFragment;
import fragments.ClubLoanNegotiationFragment;
import fragments.ClubNegotiationFragment;
import fragments.FindSponsorsFragment;
import fragments.GiveGiftFragment;
import fragments.MessageDialogFragment;
import fragments.PlayerClubHistoryFragment;
import fragments.PlayerContractDetailsFragment;
import fragments.PlayerInfoFragment;
import fragments.PlayerStatusFragment;
import fragments.ReleaseFragment;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import model.Agent;
import model.Gift;
import model.Player;
import model.TransferOffer;

import utilities.Utility;

import views.CustomTypefaceSpan;

public class PlayerActivity extends FragmentActivity implements

        PlayerListener, ClubNegotiationFragment.ClubNegotiationListener,
        ReleaseFragment.ReleaseListener, BannerFragment.BannerListener,
        GiftViewAdapter.GiveGiftListener {

    /**
     * Hidden while an overlay occupies the content container; shown again by onResume and
     * onBackPressed.
     */
    private ViewPager viewPager;
    /**
     * Keeps the scouting dialog in onResume to one showing per activity instance, even though
     * onResume runs on every refresh.
     */
    private boolean shownContractAccepted;
    /**
     * Pager page to return to, saved before each overlay opens and reapplied by onResume and
     * onRestorePlayerView.
     */
    private int contentViewPosition;

    /**
     * Reloaded from Realm on every onResume call, using playerid taken from the launching intent.
     */
    private Player player;
    private String playerid;

    // Realm stuff
    private Realm realm;

    @Override
    public void onBackPressed() {
        Bundle myExtras = getIntent().getExtras();

        // Checks the extra's value here, whereas onResume checks only that the key exists.
        boolean startedByScouting = myExtras.containsKey("LAUNCHED_BY_SCOUTING") ? myExtras.getBoolean("LAUNCHED_BY_SCOUTING") : false;

        if(startedByScouting) {
            startActivity(new Intent(PlayerActivity.this, ViewHiredPlayersActivity.class));
            finish();
        }
        else {
            // Default back pops the top back-stack entry, which closes a gift or release overlay;
            // the pager is then shown again.
            super.onBackPressed();
            viewPager.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_player);

        realm = Realm.getDefaultInstance();

        viewPager = (ViewPager) findViewById(R.id.playercontent_pager);

        shownContractAccepted = false;

        contentViewPosition = 0; //Set default content view

    }

    @Override
    public void onDestroy() {

        realm.close();

        super.onDestroy();
    }


    @Override
    public void onFindSponsor(String playerid) {

        // Unlike the gift and release overlays, this one is not put on the back stack;
        // onRestorePlayerView removes it through its "Sponsors" tag.
        contentViewPosition = viewPager.getCurrentItem();

        Fragment findSponsorsFragment = new FindSponsorsFragment();

        Bundle bundle = new Bundle();

        // Uses the playerid field set by onResume, not the parameter.
        bundle.putString("player_id", this.playerid);

        findSponsorsFragment.setArguments(bundle);

        android.app.FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();

        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        fragmentTransaction.replace(R.id.player_content_container, findSponsorsFragment, "Sponsors").commit();

        viewPager.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onGiveGift(String playerid) {

        contentViewPosition = viewPager.getCurrentItem();

        Bundle bundle = new Bundle();

        bundle.putString("player_id", this.playerid);

        Fragment giveGiftFragment = new GiveGiftFragment();

        giveGiftFragment.setArguments(bundle);

        android.app.FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();

        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        // addToBackStack lets a back press or the popBackStack in onResume remove this overlay.
        fragmentTransaction.replace(R.id.player_content_container, giveGiftFragment, "Player_Gift").addToBackStack("").commit();

        viewPager.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReleasePlayer(String playerid) {

        contentViewPosition = viewPager.getCurrentItem();

        Bundle bundle = new Bundle();

        bundle.putString("id", playerid);

        Fragment releasePlayerFragment = new ReleaseFragment();

        releasePlayerFragment.setArguments(bundle);

        android.app.FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();

        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        fragmentTransaction.replace(R.id.player_content_container, releasePlayerFragment, "Player_Release").addToBackStack("").commit();

        viewPager.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReleaseCancelled() {
        contentViewPosition = viewPager.getCurrentItem();

        // Calling onResume directly rebuilds the info fragment, pager and banner, and its
        // popBackStack drops the release overlay.
        this.onResume();
    }

    @Override
    public void onReleaseConfirmed() {
        finish();
    }

    @Override
    public void onStartNegotiations(String playerid, String clubname) {

        contentViewPosition = viewPager.getCurrentItem();

        RealmList<TransferOffer> offers = player.getOffers();
        ArrayList<TransferOffer> offersArray = new ArrayList<>();
        offersArray.addAll(offers);

        TransferOffer selectedOffer = null;

        for (TransferOffer offer : offersArray) {
            // There is no break, so if several offers share the club name, the last one wins.
            if (offer.getClub().getName().equals(clubname)) {
                selectedOffer = offer;
            }
        }

        if(selectedOffer == null) {
            this.onNegotiationsAbandoned();
            return;
        }

        Fragment negotiationFragment;

        Bundle bundle = new Bundle();

        bundle.putString("playerid", playerid);
        bundle.putString("clubname", clubname);
        bundle.putString("offerid", selectedOffer.getId());

        // Both fragment kinds get the same bundle and the tag "Club_Negs", so onRestorePlayerView
        // removes either one; neither is added to the back stack.
        if(selectedOffer.isLoan()) {
            negotiationFragment = new ClubLoanNegotiationFragment();

            negotiationFragment.setArguments(bundle);

            android.app.FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();

            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

            fragmentTransaction.replace(R.id.player_content_container, negotiationFragment, "Club_Negs").commit();
        }
        else {
            negotiationFragment = new ClubNegotiationFragment();

            negotiationFragment.setArguments(bundle);

            android.app.FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();

            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

            fragmentTransaction.replace(R.id.player_content_container, negotiationFragment, "Club_Negs").commit();
        }

        viewPager.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onGiftGiven(Gift gift) {

        contentViewPosition = viewPager.getCurrentItem();

        // The gift's cost is taken from the first Agent in the Realm.
        Agent agent = realm.where(Agent.class).findFirst();

        // All three changes below are made inside one Realm write transaction and committed
        // together.
        realm.beginTransaction();

        player.getGiftsList().add(gift);

        // New happiness is the old value plus the gift's modifier, passed through
        // Utility.restrictRange.
        player.setHappiness(Utility.restrictRange(player.getHappiness() + gift.getModifier()));

        // Cost scales with wages: a cost modifier of 2 on wages of 500 takes 1000 from the agent's
        // money.
        agent.setMoney(agent.getMoney() - (gift.getCostModifier() * player.getWages()));

        realm.commitTransaction();

        // onResume reloads the player so the pages reflect the gift, and pops the gift overlay off
        // the back stack.
        this.onResume();
    }

    @Override
    public void onHomePressed() {
        Intent intent = new Intent(PlayerActivity.this, HomeScreenActivity.class);
        // CLEAR_TOP closes any activities above an existing HomeScreenActivity in the task instead
        // of stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onOfferAccepted() {

        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.show(getFragmentManager(), "message");

        // The dialog uses the tag "message", which is not in the removal list, so it survives the
        // restore.
        this.onRestorePlayerView();
    }

    @Override
    public void onNegotiationsPostponed() {
        this.onRestorePlayerView();
    }

    @Override
    public void onNegotiationsAbandoned() {
        this.onRestorePlayerView();
    }

    @Override
    public void onRestorePlayerView() {

        viewPager.setCurrentItem(contentViewPosition);

        String[] fragmentNames = new String[]{
                "Offer_To_Clubs",
                "Player_Message",
                "Player_Release",
                "Club_Negs",
                "Sponsors",
                "Player_Gift"
        };

        // Removes each tagged fragment that is present, with one commit per fragment; tags with no
        // fragment attached are skipped.
        for(String currentFragmentName : fragmentNames) {
            Fragment anchorFragment = getFragmentManager().findFragmentByTag(currentFragmentName);
            if (anchorFragment != null) {
                getFragmentManager().beginTransaction().remove(anchorFragment).commit();
            }
        }

        this.onResume();
    }




    @Override
    protected void onResume() {

        super.onResume();

        //If it was launched by scouting, show the message dialog once
        if(getIntent().getExtras().containsKey("LAUNCHED_BY_SCOUTING") && !shownContractAccepted) {
            shownContractAccepted = true;

            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            messageDialogFragment.show(getFragmentManager(), "message");
        }

        playerid = getIntent().getStringExtra("playerid");

        // If no player with this id exists, the activity closes before building any views.
        player = realm.where(Player.class).equalTo("id", playerid).findFirst();

        if(player == null) { finish(); return; }

        // Pops the top back-stack entry, meaning a gift or release overlay if one was added with
        // addToBackStack.
        getFragmentManager().popBackStack();    //Popbackstack to get rid of negotiations

        Bundle bundle = new Bundle();

        bundle.putString("playerid", playerid);

        PlayerInfoFragment playerInfoFragment = new PlayerInfoFragment();
        playerInfoFragment.setArguments(bundle);
        getFragmentManager().beginTransaction().replace(R.id.player_info_container, playerInfoFragment).commit();


        // A new adapter on each resume binds the pages to the player just loaded; setCurrentItem
        // then restores the saved page.
        PlayerContentPagerAdapter playerContentPagerAdapter = new PlayerContentPagerAdapter(player);

        viewPager.setAdapter(playerContentPagerAdapter);
        viewPager.setCurrentItem(contentViewPosition);
        viewPager.setVisibility(View.VISIBLE);

        // Load the banner
        BannerFragment f = new BannerFragment();
        // The banner fragment is replaced on every resume.
        android.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.player_banner_layout, f).commit();
    }

    /**
     * Supplies the four player pages. Each one is built fresh with only the player's id as its
     * argument, so the pages read their own data.
     */
    private class PlayerContentPagerAdapter extends FragmentStatePagerAdapter {

        final Player player;
        /**
         * getItem and getPageTitle handle positions 0 to 3, matching this count.
         */
        final int PAGE_COUNT = 4;

        public PlayerContentPagerAdapter(Player player) {
            super(PlayerActivity.this.getFragmentManager());
            this.player = player;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {

            // Stays null for any position outside 0 to 3.
            Fragment menuFragment = null;

            Bundle bundle = new Bundle();

            // Every page receives the same argument: the player's id under "playerid".
            bundle.putString("playerid", player.getId());

            switch (position) {

                case 0:
                    menuFragment = new PlayerStatusFragment();
                    menuFragment.setArguments(bundle);
                    break;
                case 1:
                    menuFragment = new PlayerContractDetailsFragment();
                    menuFragment.setArguments(bundle);
                    break;
                case 2:
                    menuFragment = new ChartFragment();
                    menuFragment.setArguments(bundle);
                    break;

                case 3:
                    menuFragment = new PlayerClubHistoryFragment();
                    menuFragment.setArguments(bundle);
                    break;

            }

            return menuFragment;

        }

        @Override
        public CharSequence getPageTitle(int position) {

            String pageTitle;

            switch (position) {

                case 0:
                    pageTitle = PlayerActivity.this.getString(R.string.pagertitle_status);
                    break;

                case 1:
                    pageTitle = PlayerActivity.this.getString(R.string.pagertitle_contracts);
                    break;
                case 2:
                    pageTitle = PlayerActivity.this.getString(R.string.pagertitle_charts);
                    break;
                case 3:
                    pageTitle = PlayerActivity.this.getString(R.string.pagertitle_history);
                    break;
                default:
                    return "";
            }

            SpannableString spannablePageTitle = new SpannableString(pageTitle);
            // The typeface, colour and absolute-size spans each cover the whole title.
            spannablePageTitle.setSpan(new CustomTypefaceSpan("", MyApplication.Fonts.AMBLE_REGULAR), 0, pageTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannablePageTitle.setSpan(new ForegroundColorSpan(PlayerActivity.this.getApplicationContext().getResources().getColor(R.color.primary_light)), 0, pageTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannablePageTitle.setSpan(new AbsoluteSizeSpan((int)PlayerActivity.this.getResources().getDimension(R.dimen.normal_textsize)), 0, pageTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spannablePageTitle;
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            // Passes only non-null observers to the superclass.
            if (observer != null) {
                super.unregisterDataSetObserver(observer);
            }
        }

    }

}
