/*
 * Supplies DeviceSettingsOfWaterControllerViewModel through Koin, resolving every constructor
 * dependency from the scope that invokes it.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.deviceSettingsOfWaterController.DeviceSettingsOfWaterControllerViewModel

object DeviceSettingsOfWaterControllerViewModelDefinition : Function2<Scope, DefinitionParameters, DeviceSettingsOfWaterControllerViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceSettingsOfWaterControllerViewModel {
        // gson and theme come from the container just like the interactors, so a Gson instance and
        // a value of the theme type must be registered, or this call fails.
        return DeviceSettingsOfWaterControllerViewModel(
                devicesListInteractor = scope.get(),
                devicesInteractor = scope.get(),
                storage = scope.get(),
                devicesData = scope.get(),
                gson = scope.get(),
                theme = scope.get())
    }
}
