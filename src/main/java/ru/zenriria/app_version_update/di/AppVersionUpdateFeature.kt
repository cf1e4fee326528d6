/*
 * Builds the Koin module for app version updates. AppVersionUpdateBuilder creates the API using
 * the configurator's URL provider, a mapper turns a VersionResponse into an AppVersion, a repo
 * interactor is built from two dependencies, and the domain interactors handle version checks and
 * dialog clicks. Every binding is a single, created on first request.
 */
package ru.zenriria.app_version_update.di

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.zenriria.app_version_update.domain.user_input.AppVersionUpdateUserInputInteractor
import ru.zenriria.app_version_update.domain.user_input.IAppVersionUpdateUserInputInteractor
import ru.zenriria.app_version_update.domain.version_update.AppVersionUpdateInteractor
import ru.zenriria.app_version_update.domain.version_update.IAppVersionUpdateInteractor
import ru.zenriria.app_version_update.repo.api.AppVersionUpdateBuilder
import ru.zenriria.app_version_update.repo.api.IAppVersionUpdateApi
import ru.zenriria.app_version_update.repo.entity.AppVersion
import ru.zenriria.app_version_update.repo.entity.VersionResponse
import ru.zenriria.app_version_update.repo.mappers.AppVersionUpdateMapper
import ru.zenriria.repo.common.IMapper

fun getAppVersionUpdateFeature(): Module = module {
    single { AppVersionUpdateBuilder(get(), AppVersionUpdateConfigurator.urlProvider) }
    single<IAppVersionUpdateApi> { get<AppVersionUpdateBuilder>().createAPI() }
    single<IMapper<VersionResponse, AppVersion>> { AppVersionUpdateMapper() }
    // Written fully qualified because the repo and domain interfaces share a simple name; the
    // import serves the domain one, bound below with a one-argument constructor.
    single<ru.zenriria.app_version_update.repo.version_update.IAppVersionUpdateInteractor> {
        ru.zenriria.app_version_update.repo.version_update.AppVersionUpdateInteractor(get(), get())
    }
    single<IAppVersionUpdateInteractor> { AppVersionUpdateInteractor(get()) }
    single<IAppVersionUpdateUserInputInteractor> { AppVersionUpdateUserInputInteractor() }
}
