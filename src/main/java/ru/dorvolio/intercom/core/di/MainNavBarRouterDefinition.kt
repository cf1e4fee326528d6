/*
 * Creates a new MainNavBarRouter on each call. The router takes no dependencies, so nothing is
 * resolved from the scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.main.MainNavBarRouter

internal object MainNavBarRouterDefinition : (Scope, DefinitionParameters) -> MainNavBarRouter {
  override fun invoke(scope: Scope, params: DefinitionParameters): MainNavBarRouter {
    return MainNavBarRouter()
  }
}
