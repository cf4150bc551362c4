/*
 * Fetches the guide of one channel and, if a programme is airing now, shows it under the title in
 * the player's on-screen text for five seconds. It runs as a suspend function of the launching
 * scope and rechecks that scope after the lookup.
 */
package unnamed

import app.lornenix.player.data.MediaItem
import app.lornenix.player.player.PlayerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * PlayerActivity's coroutine body (variant 4, the only one): looks up the live programme of the channel just
 * shown and adds it to the on-screen text. The activity cancels it on every channel change, so a late answer
 * for a channel already left is not written.
 */
class ActivityCoroutine(
    private val item: MediaItem,
    private val activity: PlayerActivity,
    private val guide: PlaylistRepository,
    private val title: String,
    completion: Continuation<*>?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancellation is rethrown rather than treated as a guide failure, so the coroutine still
        // ends as cancelled.
        val programmes = try {
            guide.getLiveEpg(item)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Without a guide the text keeps showing the channel alone.
            return
        }
        val now = System.currentTimeMillis()
        // Start is inclusive and end exclusive. At now = 1000, an entry 900–1000 is skipped and
        // 1000–1100 is chosen. With nothing airing, the text is left unchanged.
        val current = programmes.firstOrNull { it.start <= now && now < it.end } ?: return
        // Throws CancellationException if the scope was cancelled while the guide was loading, so
        // nothing is written.
        scope.ensureActive()
        val format = PlayerScreens.timeFormat
        // The second line reads start–end in timeFormat, two spaces, then the programme's title;
        // 5000 is the display time in milliseconds.
        activity.showOsd(5000L, title + "\n" + format.format(current.start) + "–" + format.format(current.end) + "  " + current.title)
    }
}
