/*
 * Koin module of the camera feature. Singles give one shared instance per container, and viewModel
 * entries give one instance per ViewModel owner. Each get() is resolved by type from the loaded
 * modules. CamerasRuntimeCache is passed as the object itself, so every interactor that takes it
 * shares the same camera data.
 */
package ru.zenriria.cameras.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.zenriria.cameras.cameraList.ui.PublicPublicCameraListViewModel
import ru.zenriria.cameras.events.ui.eventList.VideoEventsViewModel
import ru.zenriria.cameras.events.ui.eventPlayer.EventPlayerViewModel
import ru.zenriria.cameras.calendarFragment.CalendarInteractor
import ru.zenriria.cameras.calendarFragment.ICalendarInteractor
import ru.zenriria.cameras.calendarFragment.ui.CalendarViewModel
import ru.zenriria.cameras.events.IVideoEventsInteractor
import ru.zenriria.cameras.events.VideoEventsInteractor
import ru.zenriria.cameras.events.ui.eventButton.VideoEventsButtonViewModel
import ru.zenriria.cameras.events.ui.eventControls.VideoEventControlsViewModel
import ru.zenriria.cameras.loadingProgressFragment.ILoadingProgressViewModel
import ru.zenriria.cameras.loadingProgressFragment.LoadingProgressViewModel
import ru.zenriria.cameras.onlineFragment.ui.OnlineViewModel
import ru.zenriria.cameras.openBupFragment.IOpenBupInteractor
import ru.zenriria.cameras.openBupFragment.OpenBupInteractor
import ru.zenriria.cameras.timeLineFragment.ui.TimeLineViewModel
import ru.zenriria.cameras.videoFragment.interactors.IUserClickOnPauseOrPlayButtonInteractor
import ru.zenriria.cameras.videoFragment.interactors.UserClickOnPauseOrPlayButtonInteractor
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
    // Each get() fills one constructor argument in order, so any change to a constructor's
    // parameters needs the same change here.
    single<ICamerasInteractor> { CamerasInteractor(get(), get(), CamerasRuntimeCache, get()) }
    single<IVideoInteractor> { VideoInteractor(get(), get(), get(), get(), get(), CamerasRuntimeCache) }
    // A single, so every consumer gets this same instance and whatever it publishes.
    single<IVideoFragmentViewStateAndDataInteractor> { VideoFragmentViewStateAndDataInteractor() }
    single<IVideoEventControlsVisibilityStateInteractor> { VideoEventControlsVisibilityStateInteractor() }
    // The cameraId comes from the caller's parametersOf, as VideoFragment supplies it; the other
    // three arguments are resolved by type.
    viewModel { (cameraId: Long) -> VideoViewModel(get(), cameraId, get(), get(), get()) }
    single<IVideoEventsInteractor> { VideoEventsInteractor(get(), get(), get(), CamerasRuntimeCache) }
    single<ICalendarInteractor> { CalendarInteractor(get(), CamerasRuntimeCache, get()) }
    // IDefaultScheduler, its second argument, is the single registered in coreModule.
    single<IOpenBupInteractor> { OpenBupInteractor(get(), get()) }
    single<IUserClickOnPauseOrPlayButtonInteractor> { UserClickOnPauseOrPlayButtonInteractor() }
    // Registered as a single rather than a viewModel, so one instance serves every caller and no
    // ViewModelStore holds or clears it.
    single<ILoadingProgressViewModel> { LoadingProgressViewModel(get()) }
    viewModel { OnlineViewModel(get()) }
    viewModel { VideoEventsButtonViewModel(get(), get()) }
    viewModel { VideoEventControlsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CalendarViewModel(get(), get()) }
    viewModel { TimeLineViewModel(get(), get(), get()) }
    viewModel { VideoEventsViewModel(get(), get()) }
    viewModel { EventPlayerViewModel(get()) }
    viewModel { PublicPublicCameraListViewModel(get(), get(), get()) }
}
