/*
 * Provides IDomophoneMetricsLogger by building a DomophoneMetricsLogger around the Storage held in
 * the scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domophone.ui_activation.DomophoneMetricsLogger
import ru.dorvolio.intercom.domophone.ui_activation.IDomophoneMetricsLogger

internal object DomophoneMetricsLoggerDefinition : (Scope, DefinitionParameters) -> IDomophoneMetricsLogger {
  override fun invoke(scope: Scope, params: DefinitionParameters): IDomophoneMetricsLogger {
    // Storage is the only lookup, so this definition can fail only when Storage is not registered.
    return DomophoneMetricsLogger(
      storage = scope.get<Storage>(),
    )
  }
}
