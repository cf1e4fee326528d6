/*
 * Builds the disarm attempt interactor from the user-click guard interactor, the place selection,
 * the controller-with-guard selection and the disarm-guard-on-place interactor, each found by
 * type.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.arming.data.interactors.IDisarmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.ISelectControllerWithGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.ITryToDisarmGuardOnPlaceInteractor
import ru.zenriria.devices.arming.domain.IUserClickOnGuardInteractor
import ru.zenriria.devices.arming.domain.TryToDisarmGuardOnPlaceInteractor

private object TryToDisarmGuardOnPlaceInteractorFactory: (Scope, DefinitionParameters) -> ITryToDisarmGuardOnPlaceInteractor {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ITryToDisarmGuardOnPlaceInteractor {
        // Unlike the arm version, it takes no controller guard state reader, so only these four
        // lookups must succeed for it to be created.
        return TryToDisarmGuardOnPlaceInteractor(
            scope.get<IUserClickOnGuardInteractor>(),
            scope.get<ISelectPlaceInteractor>(),
            scope.get<ISelectControllerWithGuardOnPlaceInteractor>(),
            scope.get<IDisarmGuardOnPlaceInteractor>()
        )
    }
}
