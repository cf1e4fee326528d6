/*
 * Koin module of app-wide services. Each entry is a single, so one cache, logger, analytics set,
 * event bus and scheduler serve the whole app.
 */
package ru.zenriria.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.dorvolio.intercom.awesome_auth.IAuthEventsLog
import ru.dorvolio.intercom.awesome_auth.events.IRegistrationEvents
import ru.dorvolio.intercom.awesome_auth.events.ISmsEvents
import ru.zenriria.core.analytics.AppAnalyticsService
import ru.zenriria.core.entity.CoreRuntimeCache
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.logger.AppEvents
import ru.zenriria.core.logger.FlurryWrapper
import ru.zenriria.core.logger.IAppEvents
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger
import ru.zenriria.core.rx.DefaultScheduler
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.demo_video.IDemoVideoEvents

val coreModule = module {
    // The object itself is registered, so injection and direct access share the same fields.
    single { CoreRuntimeCache }
    single<ILogger> { Logger }
    // One AppEvents instance also answers requests for the three bound interfaces.
    single<IAppEvents> { AppEvents(get()) } bind ISmsEvents::class bind IRegistrationEvents::class bind IDemoVideoEvents::class
    single<IAuthEventsLog> { AppAnalyticsService(get(), get()) }
    single { FlurryWrapper(androidContext()) }
    // Senders and subscribers share this one bus, which lets events reach their handlers.
    single { RxEventBus() }
    single<IDefaultScheduler> { DefaultScheduler() }
}
