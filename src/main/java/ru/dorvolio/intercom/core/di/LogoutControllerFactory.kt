/*
 * Supplies Koin with the LogoutController binding, implemented by LogoutControllerImpl over the
 * scope's Storage.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.auth.LogoutControllerImpl
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.domain.auth.logout.LogoutController

internal object LogoutControllerFactory : Function2<Scope, DefinitionParameters, LogoutController> {
    /**
     * Callers see only the LogoutController interface. definitionParameters are ignored.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): LogoutController {
        return LogoutControllerImpl(
            storage = scope.get<Storage>(),
        )
    }
}
