/*
 * Builds the measures data source with storage as its only dependency; the definition parameters
 * are ignored, and Koin resolves Storage from the scope on first request.
 */
package ru.dorvolio.intercom.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.interactors.GetMeasuresData
import ru.zenriria.devices.interactors.IGetMeasuresData

internal object GetMeasuresDataDefinition : Function2<Scope, DefinitionParameters, IGetMeasuresData> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetMeasuresData =
        GetMeasuresData(scope.get<Storage>())
}
