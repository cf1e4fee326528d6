/*
 * Gives the what's-new module this app's id, a fixed version number and a flag that turns the
 * feature off for this app.
 */
package ru.dorvolio.intercom.core.appversion

import com.zenlera.smarthome.BuildConfig
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.common.AppId
import ru.zenriria.whats_new.domain.IWhatsNewBuildConfigDataProvider

class BuildConfigDataProvider(
    private val storage: Storage
) : IWhatsNewBuildConfigDataProvider {

    override val appId: AppId = BuildConfig.APP_ID
    override val appVersion: Int = 6020005

    /**
     * Set once at construction from a compile-time constant, so turning the feature on needs a
     * rebuild.
     */
    override val isFeatureEnabledForThisApp: Boolean = SHOW_WHATS_NEW

    companion object {
        private const val SHOW_WHATS_NEW = false
    }
}
