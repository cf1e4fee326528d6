/*
 * Builds the arming interactor from the devices API, the default scheduler and app storage, each
 * found by type in the Koin scope, and ignores the definition parameters.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.arming.ArmingInteractor
import ru.zenriria.devices.arming.IArmingInteractor
import ru.zenriria.devices.backend.api.IDevicesApi

private object ArmingInteractorFactory: (Scope, DefinitionParameters) -> IArmingInteractor {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IArmingInteractor {
        val devicesApi = scope.get<IDevicesApi>()
        val defaultScheduler = scope.get<IDefaultScheduler>()
        val storage = scope.get<Storage>()
        // All three lookups finish before the constructor runs, so a missing definition fails
        // before any interactor is created.
        return ArmingInteractor(devicesApi, defaultScheduler, storage)
    }
}
