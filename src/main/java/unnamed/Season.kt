package unnamed

import app.lornenix.player.data.MediaItem

/** One season of a series with its episodes in the panel's order. */
data class Season(@JvmField val name: String, @JvmField val episodes: List<MediaItem>)
