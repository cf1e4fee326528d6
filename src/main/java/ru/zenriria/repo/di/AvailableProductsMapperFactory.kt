/*
 * Creates a fresh AvailableProductsMapper for Koin; the mapper takes no constructor arguments, so
 * the scope and parameters go unused.
 */
package ru.zenriria.repo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.repo.AvailableProductsMapper

internal object AvailableProductsMapperFactory: (Scope, DefinitionParameters) -> AvailableProductsMapper {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AvailableProductsMapper {
        return AvailableProductsMapper()
    }
}
