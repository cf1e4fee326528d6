/*
 * Koin definition for DeviceSettingsViewModel; its dependencies match the water-controller variant
 * plus an eventParametersInteractor.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.deviceSettingsList.DeviceSettingsViewModel

object DeviceSettingsViewModelDefinition : Function2<Scope, DefinitionParameters, DeviceSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceSettingsViewModel {
        // Each get() resolves by the declared parameter type, so an unregistered type surfaces as
        // a Koin resolution error at the moment this view model is requested.
        return DeviceSettingsViewModel(
                devicesListInteractor = scope.get(),
                devicesInteractor = scope.get(),
                storage = scope.get(),
                devicesData = scope.get(),
                gson = scope.get(),
                theme = scope.get(),
                eventParametersInteractor = scope.get())
    }
}
