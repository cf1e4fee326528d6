package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.arming.ArmingViewModel

object ArmingViewModelDefinition : Function2<Scope, DefinitionParameters, ArmingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ArmingViewModel {
        // Named arguments make the order free, since each get() takes its type from the matching
        // constructor parameter. Any unbound interactor fails here when the view model is built.
        return ArmingViewModel(
                interactor = scope.get(),
                eventBus = scope.get(),
                storage = scope.get(),
                interactorUserClickOnGuard = scope.get(),
                interactorViewStateConnectGuardOnPlace = scope.get(),
                interactorSendRequestOnConnectGuardInteractor = scope.get(),
                interactorSelectControllerWithGuardOnPlace = scope.get(),
                interactorTryToArmGuardOnPlace = scope.get(),
                interactorTryToDisarmGuardOnPlace = scope.get(),
                devicesInteractor = scope.get()
        )
    }
}
