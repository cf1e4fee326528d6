/*
 * Builds a GuardInteractor for Koin from the devices API, the default scheduler and Storage, all
 * taken from the scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.guardCallOut.GuardInteractor
import ru.zenriria.devices.guardCallOut.IGuardInteractor

/**
 * Definition for [ru.zenriria.devices.guardCallOut.GuardInteractor]
 */
@Suppress("ClassName")
private object GuardInteractorDefinition :
    Function2<Scope, DefinitionParameters, IGuardInteractor> {
    /**
     * The three dependencies are resolved in constructor order, and the result is typed as
     * IGuardInteractor so callers see only the interface. Any of the three being unbound makes the
     * lookup throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGuardInteractor =
        GuardInteractor(scope.get<IDevicesApi>(), scope.get<IDefaultScheduler>(), scope.get<Storage>())
}
