/*
 * Hands Koin the FiltersRuntimeCache object itself, so every lookup through this definition yields
 * the same single instance. The scope and parameters are unused.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.events.filters.entity.FiltersRuntimeCache

internal object FiltersRuntimeCacheDefinition : (Scope, DefinitionParameters) -> FiltersRuntimeCache {
  override fun invoke(scope: Scope, params: DefinitionParameters): FiltersRuntimeCache {
    return FiltersRuntimeCache
  }
}
