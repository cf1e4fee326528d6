/*
 * Logs out by clearing stored session data, then resetting the cameras, domain and repo module
 * configurators, in that order.
 */
package ru.dorvolio.intercom.auth

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.cameras.CamerasModuleConfigurator
import ru.zenriria.domain.auth.logout.LogoutController
import ru.zenriria.domain.di.DomainModuleConfigurator
import ru.zenriria.repo.di.RepoModuleConfigurator

class LogoutControllerImpl(
        private val storage: Storage
) : LogoutController {

    override fun logout() {
        storage.logout()
        CamerasModuleConfigurator.clearValues()
        DomainModuleConfigurator.logout()
        RepoModuleConfigurator.logout()
    }
}
