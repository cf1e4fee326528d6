/*
 * Supplies Koin with a camera sense settings interactor built from the devices API and default
 * schedulers, both resolved from the calling scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.cameraSenseSettings.CameraSenseSettingsInteractor

internal object CameraSenseSettingsDefinition : (Scope, DefinitionParameters) -> CameraSenseSettingsInteractor {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraSenseSettingsInteractor {

        val devicesApi = scope.get<IDevicesApi>()

        val schedulers = scope.get<IDefaultScheduler>()

        // Each invocation constructs a fresh interactor, and nothing here caches it.
        return CameraSenseSettingsInteractor(devicesApi, schedulers)

    }
}
