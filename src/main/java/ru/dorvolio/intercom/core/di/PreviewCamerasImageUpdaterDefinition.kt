/*
 * Assembles a PreviewCamerasImageUpdater from a cache-key store and an image loader, and creates
 * both fresh on each call.
 */
package ru.dorvolio.intercom.core.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.image_updater.ImageCacheKeyStorage
import ru.dorvolio.intercom.core.image_updater.ImageLoader
import ru.dorvolio.intercom.core.image_updater.PreviewCamerasImageUpdater

internal object PreviewCamerasImageUpdaterDefinition :
  (Scope, DefinitionParameters) -> PreviewCamerasImageUpdater {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PreviewCamerasImageUpdater {
    val context = scope.get<Context>()

    // Android returns one SharedPreferences object per name within a process, so every
    // ImageCacheKeyStorage built here shares the same app-private preferences file.
    return PreviewCamerasImageUpdater(
      ImageCacheKeyStorage(context.getSharedPreferences("cameras_updater_prefs", Context.MODE_PRIVATE)),
      ImageLoader(),
    )
  }
}
