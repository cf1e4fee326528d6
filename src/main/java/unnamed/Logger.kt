package unnamed

import timber.log.Timber

/**
 * The newer code's log: messages and caught errors go to Timber.
 */
object Logger {
    fun debug(message: String) = Timber.d(message)

    fun error(throwable: Throwable) = ErrorLogger.log(throwable)
}
