/*
 * Supplies a new PreviewCamerasRenderingHelper on every call, built with no arguments. The scope
 * and definition parameters are not consulted.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.cameras.PreviewCamerasRenderingHelper

internal object PreviewCamerasRenderingHelperDefinition :
  (Scope, DefinitionParameters) -> PreviewCamerasRenderingHelper {
  override fun invoke(scope: Scope, params: DefinitionParameters): PreviewCamerasRenderingHelper {
    return PreviewCamerasRenderingHelper()
  }
}
