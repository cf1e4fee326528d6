/*
 * Creates the IMyHomeResponseErrorHandler for Koin as a MyHomeResponseErrorHandler that receives
 * the RequestExceptionLogger resolved from the same scope, so that logger must be registered
 * before this definition can be resolved.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.repo.http.IMyHomeResponseErrorHandler
import ru.zenriria.repo.http.MyHomeResponseErrorHandler
import ru.zenriria.repo.http.RequestExceptionLogger

internal object MyHomeResponseErrorHandlerFactory: (Scope, DefinitionParameters) -> IMyHomeResponseErrorHandler {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IMyHomeResponseErrorHandler {
        return MyHomeResponseErrorHandler(scope.get<RequestExceptionLogger>())
    }
}
