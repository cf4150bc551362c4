/*
 * Keeps one parsed guide per source behind a mutex. The first programs call downloads and parses
 * on the IO dispatcher while holding the lock, so concurrent callers wait and then reuse that
 * result instead of fetching again.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * XMLTV guide at [url]. The first lookup downloads and parses it (ActionRunnerLambda id 9, gzip or
 * plain) for the channel ids that [programs] is given; later lookups are answered from the kept guide.
 */
class EpgSource(@JvmField val client: OkHttpClient, @JvmField val url: String) {
    private val mutex = Mutex()
    /**
     * Null until the first successful parse. A parse that throws leaves it null, because also
     * never runs, so the next call tries again.
     */
    private var guide: Map<String, List<EpgEntry>>? = null

    /** Programmes of [epgId] (case-insensitive); [ids] gives the channel ids to keep, empty for all. */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    suspend fun programs(epgId: String, ids: () -> Set<String>): List<EpgEntry> {
        val map = mutex.withLock {
            guide ?: withContext(Dispatchers.IO) {
                // ids() is called only on the first load, so the set given then decides which
                // channels the kept guide holds for every later call.
                val parse = ActionRunnerLambda(this@EpgSource, ids(), null, 9.toByte())
                (parse as suspend CoroutineScope.() -> Map<String, List<EpgEntry>>)(this)
            }.also { guide = it }
        }
        // Lowercased with Locale.ROOT so the key does not depend on the device's language. For
        // example, BBC1.uk looks up bbc1.uk, and an unknown id gives an empty list.
        return map[epgId.lowercase(Locale.ROOT)] ?: emptyList()
    }
}
