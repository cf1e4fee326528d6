package ru.zenriria.cameras.di

import org.koin.dsl.module
import ru.zenriria.cameras.backend.storage.Storage
import ru.zenriria.cameras.entity.runtime.CamerasRuntimeCache
import ru.zenriria.cameras.gateway.CamerasInteractor
import ru.zenriria.cameras.gateway.ICamerasInteractor

val camerasModule = module {
    single { Storage(get()) }
    single<ICamerasInteractor> { CamerasInteractor(get(), get(), CamerasRuntimeCache, get()) }
}
