/*
 * Supplies Koin with a BuildConfigDataProvider built over the Storage resolved from the scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.appversion.BuildConfigDataProvider
import ru.dorvolio.intercom.core.storage.Storage

internal object BuildConfigDataProviderFactory : Function2<Scope, DefinitionParameters, BuildConfigDataProvider> {
    /**
     * definitionParameters are unused. Storage must already be resolvable in the scope, or get
     * throws.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): BuildConfigDataProvider {
        return BuildConfigDataProvider(
            storage = scope.get<Storage>(),
        )
    }
}
