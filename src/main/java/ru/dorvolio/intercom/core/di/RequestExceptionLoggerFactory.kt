/*
 * Binds ExceptionLogger as the RequestExceptionLogger type. Code asking the scope for a
 * RequestExceptionLogger gets a fresh ExceptionLogger, which needs no dependencies.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.ExceptionLogger
import ru.zenriria.repo.http.RequestExceptionLogger

internal object RequestExceptionLoggerFactory :
    (Scope, DefinitionParameters) -> RequestExceptionLogger {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestExceptionLogger =
        ExceptionLogger()

}
