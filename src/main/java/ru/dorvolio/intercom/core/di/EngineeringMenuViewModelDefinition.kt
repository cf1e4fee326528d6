/*
 * Wires the engineering menu view model with a URL switcher and the two interactors that break the
 * stored token and operator id.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.IBreakOperatorIdInStorageInteractor
import ru.dorvolio.intercom.core.IBreakTokenInStorageInteractor
import ru.dorvolio.intercom.engineering_menu.EngineeringMenuViewModel
import ru.dorvolio.intercom.engineering_menu.IEngineeringMenuViewModel

internal object EngineeringMenuViewModelDefinition : (Scope, DefinitionParameters) -> IEngineeringMenuViewModel {
  override fun invoke(scope: Scope, params: DefinitionParameters): IEngineeringMenuViewModel {
    // UrlSwitcher is constructed directly rather than taken from the scope, so each view model
    // gets its own instance. Both break interactors still come from Koin.
    return EngineeringMenuViewModel(
      urlSwitcher = UrlSwitcher(),
      breakTokenInStorageInteractor = scope.get<IBreakTokenInStorageInteractor>(),
      breakOperatorIdInStorageInteractor = scope.get<IBreakOperatorIdInStorageInteractor>(),
    )
  }

}
