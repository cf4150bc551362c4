/*
 * Stand-in for androidx.media3.common.Player: the player type the controller view holds.
 */
package unnamed;

public interface PlayerHandle {
}
