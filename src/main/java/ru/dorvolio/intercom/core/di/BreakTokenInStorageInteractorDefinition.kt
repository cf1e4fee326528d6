/*
 * Supplies the IBreakTokenInStorageInteractor binding by wrapping the scope's AuthService in a new
 * BreakTokenInStorageInteractor.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.BreakTokenInStorageInteractor
import ru.dorvolio.intercom.core.IBreakTokenInStorageInteractor
import ru.zenriria.repo.http.AuthService

internal object BreakTokenInStorageInteractorDefinition : (Scope, DefinitionParameters) -> IBreakTokenInStorageInteractor {
  override fun invoke(scope: Scope, params: DefinitionParameters): IBreakTokenInStorageInteractor {
    // Callers only ever see the interface type, and the definition parameters are ignored.
    return BreakTokenInStorageInteractor(
      authService = scope.get<AuthService>()
    )
  }
}
