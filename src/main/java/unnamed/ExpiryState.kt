/*
 * Models a playlist's account-expiry lookup as three states: still loading, unreachable, or
 * loaded.
 */
package unnamed

/** A playlist provider's account as user_info reports it; expiresAt in epoch milliseconds. */
data class ExpiryInfo(
    @JvmField val expiresAt: Long?,
    @JvmField val status: String?,
    @JvmField val maxConnections: String?,
    @JvmField val activeConnections: String?,
)

/** Where the provider-expiry lookup of one playlist stands. */
sealed interface ExpiryState

object ExpiryLoading : ExpiryState

object ExpiryUnreachable : ExpiryState

/**
 * Loaded with null info means the lookup finished without account data, which is a different state
 * from ExpiryUnreachable.
 */
data class ExpiryLoaded(@JvmField val info: ExpiryInfo?) : ExpiryState
