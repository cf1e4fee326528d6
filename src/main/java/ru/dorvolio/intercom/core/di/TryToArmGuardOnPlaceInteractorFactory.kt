/*
 * Builds the arm attempt interactor by combining the user-click and selection interactors with the
 * arm-guard-on-place interactor and the controller guard state reader. If the arm interactor comes
 * from ArmGuardOnPlaceInteractorFactory, resolving this also pulls in the guard update API.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.arming.data.interactors.IArmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.ISelectControllerWithGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.ITryToArmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.IUserClickOnGuardInteractor
import ru.zenriria.devices.arming.domain.TryToArmGuardOnPlaceInteractor
import ru.zenriria.domain.controllerGuard.IGetControllerGuardState

private object TryToArmGuardOnPlaceInteractorFactory: (Scope, DefinitionParameters) -> ITryToArmGuardOnPlaceInteractor {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ITryToArmGuardOnPlaceInteractor {
        // Unlike the disarm version, this one also takes the controller guard state reader as a
        // fifth argument.
        return TryToArmGuardOnPlaceInteractor(
            scope.get<IUserClickOnGuardInteractor>(),
            scope.get<ISelectPlaceInteractor>(),
            scope.get<ISelectControllerWithGuardOnPlaceInteractor>(),
            scope.get<IArmGuardOnPlaceInteractor>(),
            scope.get<IGetControllerGuardState>()
        )
    }
}
