/*
 * Keeps the URL provider and auth callback as shared settings and loads repoModule into Koin.
 * initModule must run before either field is read, since a lateinit field throws until it is set.
 */
package ru.zenriria.repo.di

import org.koin.core.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.inject
import ru.zenriria.repo.common.UrlProvider
import ru.zenriria.repo.http.IAuthStateCallback
import ru.zenriria.repo.localStorage.Storage

object RepoModuleConfigurator : KoinComponent {
    lateinit var urlProvider: UrlProvider
    lateinit var authStateCallback: IAuthStateCallback
    /**
     * Resolved from Koin on first use, so a Storage definition must be loaded before logout is
     * called.
     */
    private val storage by inject<Storage>()

    fun initModule(urlProvider: UrlProvider, authStateCallback: IAuthStateCallback) {
        this.urlProvider = urlProvider
        this.authStateCallback = authStateCallback
        loadKoinModules(repoModule)
    }

    fun logout() {
        storage.logout()
    }
}
