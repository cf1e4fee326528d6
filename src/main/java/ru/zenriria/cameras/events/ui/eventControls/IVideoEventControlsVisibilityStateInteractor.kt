/*
 * Shared stream of the event controls' visibility: update pushes a state, and execute observes the
 * states.
 */
package ru.zenriria.cameras.events.ui.eventControls

import io.reactivex.Observable

interface IVideoEventControlsVisibilityStateInteractor {
    fun update(state: VideoEventControlsVisibilityState)
    fun execute(): Observable<VideoEventControlsVisibilityState>
}
