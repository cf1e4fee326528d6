/*
 * Koin definition for ControllerSettingsViewModel, built from six dependencies taken from the
 * scope each time it is invoked.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.controllerSettingsList.ControllerSettingsViewModel

object ControllerSettingsViewModelDefinition : Function2<Scope, DefinitionParameters, ControllerSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ControllerSettingsViewModel {
        // Named arguments tie each lookup to its parameter; controllerData and styleAttr are
        // resolved the same way as the services, so the graph must provide those types too.
        return ControllerSettingsViewModel(
                interactor = scope.get(),
                devicesInteractor = scope.get(),
                storage = scope.get(),
                controllerData = scope.get(),
                eventsParametersInteractor = scope.get(),
                styleAttr = scope.get()
        )
    }
}
