/*
 * Stores the URL provider in a shared field, then loads the feature's Koin modules.
 */
package ru.zenriria.app_version_update.di

import org.koin.core.context.loadKoinModules

import ru.zenriria.app_version_update.repo.api.AppVersionUpdateUrlProvider

object AppVersionUpdateConfigurator {

    /**
     * Set only by initModule; reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var urlProvider: AppVersionUpdateUrlProvider

    fun initModule(urlProvider: AppVersionUpdateUrlProvider) {
        this.urlProvider = urlProvider
        loadKoinModules(getAppVersionUpdateFeature())
    }
}
