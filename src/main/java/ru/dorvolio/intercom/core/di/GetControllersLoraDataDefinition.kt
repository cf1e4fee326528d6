/*
 * Builds the Lora controllers data source from the devices interactor and storage; the definition
 * parameters go unused.
 */
package ru.dorvolio.intercom.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.interactors.GetControllersLoraData
import ru.zenriria.devices.interactors.IDevicesInteractor
import ru.zenriria.devices.interactors.IGetControllersLoraData

internal object GetControllersLoraDataDefinition :
    Function2<Scope, DefinitionParameters, IGetControllersLoraData> {
    /**
     * The devices interactor it receives is the same single instance the Livicom, Rubetek and
     * security controller definitions get, so all four share one object.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetControllersLoraData =
        GetControllersLoraData(
            scope.get<IDevicesInteractor>(),
            scope.get<Storage>()
        )
}
