/*
 * Builds the Wi-Fi list interactor for Koin from the devices API, storage and default schedulers
 * resolved out of the calling scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.cameraWifiList.WifiListInteractor

internal object WifiListInteractorDefinition : (Scope, DefinitionParameters) -> WifiListInteractor {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WifiListInteractor {

        val devicesApi = scope.get<IDevicesApi>()

        val storage = scope.get<Storage>()

        val schedulers = scope.get<IDefaultScheduler>()

        // The arguments are positional, so storage goes second and schedulers third here, unlike
        // the camera list and device install definitions.
        return WifiListInteractor(devicesApi, storage, schedulers )

    }
}
