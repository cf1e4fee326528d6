/*
 * Builds the private cameras data source from storage alone, resolved from the passed scope; the
 * definition parameters are unused, so each request through the single yields one shared instance.
 */
package ru.dorvolio.intercom.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.interactors.GetPrivateCamerasData
import ru.zenriria.devices.interactors.IGetPrivateCamerasData

internal object GetPrivateCamerasDataDefinition :
    Function2<Scope, DefinitionParameters, IGetPrivateCamerasData> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetPrivateCamerasData =
        GetPrivateCamerasData(scope.get<Storage>())
}
