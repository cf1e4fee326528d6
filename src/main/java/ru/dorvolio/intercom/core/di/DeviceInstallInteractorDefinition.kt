/*
 * Creates the device install interactor for Koin. It resolves two separate devices API bindings,
 * the schedulers and storage from the calling scope, then passes them positionally to the
 * constructor.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.add.DeviceInstallInteractor
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.backend.api.IDevicesApiWithLongTimeout

internal object DeviceInstallInteractorDefinition : (Scope, DefinitionParameters) -> DeviceInstallInteractor {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceInstallInteractor {

        val devicesApi = scope.get<IDevicesApi>()

        // This is a distinct interface type, so Koin resolves it through its own binding,
        // independent of the plain devices API above.
        val devicesApiLongTimeout = scope.get<IDevicesApiWithLongTimeout>()

        val schedulers = scope.get<IDefaultScheduler>()

        val storage = scope.get<Storage>()

        return DeviceInstallInteractor(devicesApi, devicesApiLongTimeout, schedulers, storage )

    }
}
