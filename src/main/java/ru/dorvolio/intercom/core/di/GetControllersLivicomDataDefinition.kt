/*
 * Builds the Livicom controllers data source from the devices interactor and storage; the
 * definition parameters go unused.
 */
package ru.dorvolio.intercom.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.interactors.GetControllersLivicomData
import ru.zenriria.devices.interactors.IDevicesInteractor
import ru.zenriria.devices.interactors.IGetControllersLivicomData

internal object GetControllersLivicomDataDefinition :
    Function2<Scope, DefinitionParameters, IGetControllersLivicomData> {
    /**
     * Resolving IDevicesInteractor makes Koin first build the devices interactor, with its eight
     * dependencies, if nothing has requested it yet.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetControllersLivicomData =
        GetControllersLivicomData(
            scope.get<IDevicesInteractor>(),
            scope.get<Storage>()
        )
}
