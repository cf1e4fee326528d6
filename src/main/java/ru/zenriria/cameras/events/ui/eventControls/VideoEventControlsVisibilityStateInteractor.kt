/*
 * Holds the current visibility state of the event controls in a BehaviorSubject that update feeds
 * and execute exposes.
 */
package ru.zenriria.cameras.events.ui.eventControls

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class VideoEventControlsVisibilityStateInteractor : IVideoEventControlsVisibilityStateInteractor {
    private val isVisible = BehaviorSubject.create<VideoEventControlsVisibilityState>()
    override fun update(state: VideoEventControlsVisibilityState) {
        isVisible.onNext(state)
    }

    /**
     * Each new subscriber gets the latest state at once, or nothing until update is first called.
     */
    override fun execute(): Observable<VideoEventControlsVisibilityState> {
        return isVisible
    }
}
