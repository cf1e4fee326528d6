/*
 * Builds an AppStateListener for Koin from five collaborators in the given scope: the SIP
 * interactor, storage, call helper, call executor and logger. Each invoke returns a new listener,
 * and a missing registration for any of them makes the lookup throw.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.AppStateListener
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.zenriria.calls.ICallExecutor
import ru.zenriria.calls.ICallHelper
import ru.zenriria.core.logger.ILogger

internal object AppStateListenerDefinition : (Scope, DefinitionParameters) -> AppStateListener {
  override fun invoke(scope: Scope, params: DefinitionParameters): AppStateListener {
    return AppStateListener(
      sipInteractor = scope.get<ISipInteractor>(),
      storage = scope.get<Storage>(),
      callHelper = scope.get<ICallHelper>(),
      callExecutor = scope.get<ICallExecutor>(),
      iLogger = scope.get<ILogger>(),
    )
  }
}
