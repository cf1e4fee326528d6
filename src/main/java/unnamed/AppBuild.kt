package unnamed

/**
 * The build's application id as the backend knows it.
 */
data class AppBuild(val code: Int)
