/*
 * Subclass with no additions, so it behaves exactly like ViewHiredPlayersActivity.
 */
package players.hired;

public class ViewHiredPlayersActivityFree extends ViewHiredPlayersActivity {
}
