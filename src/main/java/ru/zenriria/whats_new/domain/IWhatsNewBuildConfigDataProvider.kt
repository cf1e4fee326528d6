/*
 * Supplies build values: app id, version number, and per-app feature flag.
 */
package ru.zenriria.whats_new.domain

import ru.zenriria.common.AppId

interface IWhatsNewBuildConfigDataProvider {

    val appId: AppId
    val appVersion: Int
    val isFeatureEnabledForThisApp: Boolean
}
