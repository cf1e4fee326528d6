/*
 * Creates a CameraWifiSettingsInteractor from three scope lookups and returns it as
 * ICameraWifiSettingsInteractor, so callers see only the interface.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.cameraWifiSettings.CameraWifiSettingsInteractor
import ru.zenriria.devices.cameraWifiSettings.ICameraWifiSettingsInteractor
import ru.zenriria.devices.repo.IPrivateCameraWiFiApi

internal object CameraWifiSettingsInteractorFactory : (Scope, DefinitionParameters) -> ICameraWifiSettingsInteractor {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ICameraWifiSettingsInteractor {
        // The mapper is resolved by the name cameraWifiSettingsMapper, with its type inferred from
        // the constructor parameter, so the name must match the binding's qualifier exactly.
        return CameraWifiSettingsInteractor(
            api = scope.get<IPrivateCameraWiFiApi>(),
            selectPlace = scope.get<ISelectPlaceInteractor>(),
            mapper = scope.get(named("cameraWifiSettingsMapper"))
        )
    }

}
