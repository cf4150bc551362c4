package unnamed

/** A category of a playlist kind: "__all__", "__favorites__", a group name or a panel's category id. */
data class Category(@JvmField val id: String, @JvmField val name: String)
