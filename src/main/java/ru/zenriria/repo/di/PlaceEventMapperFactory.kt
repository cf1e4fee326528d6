/*
 * Gives Koin a newly constructed PlaceEventMapper; the factory ignores both its scope and its
 * definition parameters.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.repo.PlaceEventMapper

internal object PlaceEventMapperFactory: (Scope, DefinitionParameters) -> PlaceEventMapper {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaceEventMapper {
        return PlaceEventMapper()
    }
}
