package unnamed

/**
 * The session token of the running session, if there is one.
 */
object Token {
    @Volatile
    @JvmStatic
    var value: String? = null

    @JvmStatic
    fun current(): String? = value
}
