package ru.zenriria.cameras.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.zenriria.cameras.backend.storage.Storage
import ru.zenriria.cameras.entity.runtime.CamerasRuntimeCache
import ru.zenriria.cameras.events.ui.eventControls.IVideoEventControlsVisibilityStateInteractor
import ru.zenriria.cameras.events.ui.eventControls.VideoEventControlsVisibilityStateInteractor
import ru.zenriria.cameras.gateway.CamerasInteractor
import ru.zenriria.cameras.gateway.ICamerasInteractor
import ru.zenriria.cameras.videoFragment.IVideoInteractor
import ru.zenriria.cameras.videoFragment.VideoInteractor
import ru.zenriria.cameras.videoFragment.interactors.IVideoFragmentViewStateAndDataInteractor
import ru.zenriria.cameras.videoFragment.interactors.VideoFragmentViewStateAndDataInteractor
import ru.zenriria.cameras.videoFragment.ui.VideoViewModel

val camerasModule = module {
    single { Storage(get()) }
    single<ICamerasInteractor> { CamerasInteractor(get(), get(), CamerasRuntimeCache, get()) }
    single<IVideoInteractor> { VideoInteractor(get(), get(), get(), get(), get(), CamerasRuntimeCache) }
    single<IVideoFragmentViewStateAndDataInteractor> { VideoFragmentViewStateAndDataInteractor() }
    single<IVideoEventControlsVisibilityStateInteractor> { VideoEventControlsVisibilityStateInteractor() }
    viewModel { (cameraId: Long) -> VideoViewModel(get(), cameraId, get(), get(), get()) }
}
