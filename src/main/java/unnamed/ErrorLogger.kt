package unnamed

import timber.log.Timber

/**
 * Logs errors that are handled and not rethrown.
 */
object ErrorLogger {
    fun log(throwable: Throwable) {
        Timber.e(throwable)
    }
}
