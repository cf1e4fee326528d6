package ru.zenriria.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.zenriria.core.entity.CoreRuntimeCache
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.logger.FlurryWrapper
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger
import ru.zenriria.core.rx.DefaultScheduler
import ru.zenriria.core.rx.IDefaultScheduler

val coreModule = module {
    single { CoreRuntimeCache }
    single<ILogger> { Logger }
    single { FlurryWrapper(androidContext()) }
    single { RxEventBus() }
    single<IDefaultScheduler> { DefaultScheduler() }
}
