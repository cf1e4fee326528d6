/*
 * Builds MainPresenter from the what's-new, permission-alert and auth collaborators found in the
 * scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.auth.data.AuthProvider
import ru.dorvolio.intercom.get_permission.interactor.IShowPermissionAlertsInteractor
import ru.dorvolio.intercom.main.MainPresenter
import ru.zenriria.whats_new.domain.IWhatsNewScreenInteractor

internal object MainPresenterDefinition : (Scope, DefinitionParameters) -> MainPresenter {
  override fun invoke(scope: Scope, params: DefinitionParameters): MainPresenter {
    // These arguments are positional, so their order must match the MainPresenter constructor: the
    // what's-new interactor, then the permission alerts interactor, then AuthProvider.
    return MainPresenter(
      scope.get<IWhatsNewScreenInteractor>(),
      scope.get<IShowPermissionAlertsInteractor>(),
      scope.get<AuthProvider>()
    )
  }
}
