/*
 * Builds the Rubetek controllers data source from the devices interactor and storage; the
 * definition parameters go unused.
 */
package ru.dorvolio.intercom.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.interactors.GetControllersRubetekData
import ru.zenriria.devices.interactors.IDevicesInteractor
import ru.zenriria.devices.interactors.IGetControllersRubetekData

internal object GetControllersRubetekDataDefinition :
    Function2<Scope, DefinitionParameters, IGetControllersRubetekData> {
    /**
     * Argument order is the devices interactor then storage, as for the Livicom and Lora sources
     * but the reverse of the security controller definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetControllersRubetekData =
        GetControllersRubetekData(
            scope.get<IDevicesInteractor>(),
            scope.get<Storage>()
        )
}
