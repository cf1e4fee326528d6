package unnamed

/**
 * Fixed settings of this build.
 */
class SessionStore(
    val appName: String,
    val appBuild: AppBuild,
    @JvmField val accountName: String,
    val sendSessionToken: Boolean,
    @JvmField val forceLegacyStorage: Boolean,
)
