/*
 * Koin definition that constructs CameraWifiSettingsViewModel from two scope lookups.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.cameraWifiSettings.CameraWifiSettingsViewModel

object CameraWifiSettingsViewModelDefinition : Function2<Scope, DefinitionParameters, CameraWifiSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraWifiSettingsViewModel {
        // Both arguments are positional, so each get() infers its type from the constructor
        // parameter in that slot.
        return CameraWifiSettingsViewModel(
            scope.get(),
            scope.get()
        )
    }
}
