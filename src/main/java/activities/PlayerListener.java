/*
 * Callbacks that player fragments use to ask the host activity to open overlays or restore the
 * player view.
 */
package activities;

public interface PlayerListener {

    public void onReleasePlayer(String playerid);
    public void onStartNegotiations(String playerid, String clubname);
    public void onRestorePlayerView();
    public void onFindSponsor(String playerid);
    public void onGiveGift(String playerid);

}
