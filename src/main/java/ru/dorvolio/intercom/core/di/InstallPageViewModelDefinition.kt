/*
 * Creates InstallPageViewModel for Koin from six scope-resolved dependencies.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.add.InstallPageViewModel

object InstallPageViewModelDefinition : Function2<Scope, DefinitionParameters, InstallPageViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InstallPageViewModel {
        // None of the six lookups has a qualifier, so each one resolves to the default definition
        // of its declared type, including the two differently named interactors.
        return InstallPageViewModel(
                interactor = scope.get(),
                subscribersPlacesInteractor = scope.get(),
                eventBus = scope.get(),
                storage = scope.get(),
                interactorToHandleAddWizardResult = scope.get(),
                interactorDevicesShopUrl = scope.get()
        )
    }
}
