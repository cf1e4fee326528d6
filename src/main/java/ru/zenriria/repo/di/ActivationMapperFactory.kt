/*
 * Creates a new ActivationMapper for Koin without reading the scope or the definition parameters,
 * since the mapper takes no dependencies.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.repo.ActivationMapper

internal object ActivationMapperFactory: (Scope, DefinitionParameters) -> ActivationMapper{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ActivationMapper {
        return ActivationMapper()
    }
}
