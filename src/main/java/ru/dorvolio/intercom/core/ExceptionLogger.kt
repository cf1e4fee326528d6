package ru.dorvolio.intercom.core

import ru.zenriria.core.logger.Logger
import ru.zenriria.repo.http.RequestExceptionLogger

/**
 * Puts a failed MyHome request in the app's event log, with the path it was made to.
 */
class ExceptionLogger : RequestExceptionLogger {

    override fun logException(apiPath: String, exception: RuntimeException) {
        Logger.log(
            Logger.Tag.MYHOME,
            "path" to apiPath,
            "exception" to exception.javaClass.simpleName,
            "message" to exception.message.orEmpty()
        )
    }
}
