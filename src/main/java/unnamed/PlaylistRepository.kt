/*
 * Defines the suspend queries a playlist backend answers: its kinds, the categories of a kind, the
 * items of a category, a series' seasons and a channel's guide entries.
 */
package unnamed

import app.lornenix.player.data.MediaItem

/** One playlist backend (M3U or Xtream panel) as the browse screen and the player read it. */
interface PlaylistRepository {
    suspend fun getMediaTypes(): List<MediaKind>

    suspend fun getCategories(type: MediaKind): List<Category>

    suspend fun getStreams(type: MediaKind, categoryId: String): List<MediaItem>

    suspend fun getSeriesEpisodes(series: MediaItem): List<Season>

    suspend fun getLiveEpg(channel: MediaItem): List<EpgEntry>
}
