package unnamed

/**
 * The tokens of a signed-in user; expiries are as the backend gave them.
 */
data class AuthCredentials(
    @JvmField val accessToken: String,
    @JvmField val accessExpiresIn: Long?,
    @JvmField val refreshToken: String?,
    @JvmField val refreshExpiresIn: Long?,
)
