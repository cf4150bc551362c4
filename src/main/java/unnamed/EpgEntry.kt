package unnamed

/** One programme of a channel's guide; start and end are epoch milliseconds. */
data class EpgEntry(
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val start: Long,
    @JvmField val end: Long,
)
