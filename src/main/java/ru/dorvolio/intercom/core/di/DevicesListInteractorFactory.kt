/*
 * Builds a DevicesListInteractor from the devices API and a scheduler taken from the scope, and
 * exposes it only as IDevicesListInteractor. The passed parameters are ignored.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.devicesList.DevicesListInteractor
import ru.zenriria.devices.devicesList.IDevicesListInteractor

private object DevicesListInteractorFactory : (Scope, DefinitionParameters) -> IDevicesListInteractor {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IDevicesListInteractor {
        // Both dependencies are resolved by interface type, so their bindings must be registered
        // under these interfaces.
        return DevicesListInteractor(
            api = scope.get<IDevicesApi>(),
            scheduler = scope.get<IDefaultScheduler>()
        )
    }

}
