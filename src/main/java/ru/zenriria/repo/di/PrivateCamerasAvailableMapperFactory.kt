/*
 * Creates a new PrivateCamerasAvailableMapper for Koin; the mapper's constructor takes nothing, so
 * the scope and parameters stay unused.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.repo.PrivateCamerasAvailableMapper

internal object PrivateCamerasAvailableMapperFactory : (Scope, DefinitionParameters) -> PrivateCamerasAvailableMapper {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PrivateCamerasAvailableMapper {
        return PrivateCamerasAvailableMapper()
    }
}
