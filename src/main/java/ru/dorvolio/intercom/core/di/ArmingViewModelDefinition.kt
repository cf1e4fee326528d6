/*
 * Builds an ArmingViewModel for Koin; as a Function2 of Scope and DefinitionParameters, it fits
 * where a Koin definition lambda is expected.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.arming.ArmingViewModel

object ArmingViewModelDefinition : Function2<Scope, DefinitionParameters, ArmingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ArmingViewModel {
        // Every scope.get() infers its type from the named parameter it fills, so all ten
        // dependencies must be resolvable from this scope or Koin fails the call.
        return ArmingViewModel(
                interactor = scope.get(),
                eventBus = scope.get(),
                storage = scope.get(),
                userClickOnGuardInteractor = scope.get(),
                viewStateConnectGuardOnPlaceInteractor = scope.get(),
                sendRequestOnConnectGuardInteractor = scope.get(),
                selectControllerWithGuardOnPlaceInteractor = scope.get(),
                tryToArmGuardOnPlaceInteractor = scope.get(),
                tryToDisarmGuardOnPlaceInteractor = scope.get(),
                devicesInteractor = scope.get()
        )
    }
}
