package unnamed

/**
 * How a door-open action ended; OpenButton shows the matching animation.
 */
enum class OpenResult { SUCCESS, ERROR }
