/*
 * Builds the interactor that sends the connect-guard request, wiring it to the user-click guard
 * interactor, the connect-guard-on-place interactor, the place selection interactor and the
 * controller-with-guard selection interactor, all found by type in the Koin scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.arming.data.interactors.IConnectGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.ISelectControllerWithGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.ISendRequestOnConnectGuardInteractor
import ru.zenriria.devices.arming.domain.IUserClickOnGuardInteractor
import ru.zenriria.devices.arming.domain.SendRequestOnConnectGuardInteractor

private object SendRequestOnConnectGuardInteractorFactory: (Scope, DefinitionParameters) -> ISendRequestOnConnectGuardInteractor {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ISendRequestOnConnectGuardInteractor {
        // The lookups run in argument order, so the first missing definition stops construction
        // with a lookup exception.
        return SendRequestOnConnectGuardInteractor(
            scope.get<IUserClickOnGuardInteractor>(),
            scope.get<IConnectGuardOnPlaceInteractor>(),
            scope.get<ISelectPlaceInteractor>(),
            scope.get<ISelectControllerWithGuardOnPlaceInteractor>()
        )
    }
}
