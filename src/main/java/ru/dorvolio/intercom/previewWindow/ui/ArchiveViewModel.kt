/*
 * Turns the loading interactor's stream and a locally held event-player visibility subject into
 * LiveData for ArchiveActivity. Showing or hiding the player pushes the value into the subject and
 * also updates the shared event-controls visibility state, so the controls follow the player.
 */
package ru.dorvolio.intercom.previewWindow.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject

import ru.dorvolio.intercom.previewWindow.IArchiveViewModel
import ru.zenriria.cameras.events.ui.eventControls.IVideoEventControlsVisibilityStateInteractor
import ru.zenriria.cameras.events.ui.eventControls.VideoEventControlsVisibilityState
import ru.zenriria.domain.loading_progress.ILoadingProgressInteractor

class ArchiveViewModel(
    private val loadingProgressInteractor: ILoadingProgressInteractor,
    private val videoEventControlsVisibilityStateInteractor: IVideoEventControlsVisibilityStateInteractor
): ViewModel(), IArchiveViewModel {

    /**
     * BehaviorSubject replays its last value to new subscribers; until the first show or hide call
     * it holds no value, so observers receive nothing.
     */
    private val isVisibleEventPlayer = BehaviorSubject.create<Boolean>()

    override fun isShowLoading(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(loadingProgressInteractor.isShowLoadingProgress().toFlowable(BackpressureStrategy.LATEST))

    /**
     * Each call wraps the subject in a new LiveData; LATEST keeps only the newest value when
     * values arrive faster than they are consumed.
     */
    override fun isVisibleEventPlayer(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(isVisibleEventPlayer.toFlowable(BackpressureStrategy.LATEST))

    override fun hideEventPlayer() {
        isVisibleEventPlayer.onNext(false)
        videoEventControlsVisibilityStateInteractor.update(VideoEventControlsVisibilityState.INVISIBLE)
    }

    override fun showEventPlayer() {
        isVisibleEventPlayer.onNext(true)
        videoEventControlsVisibilityStateInteractor.update(VideoEventControlsVisibilityState.VISIBLE)
    }

}
