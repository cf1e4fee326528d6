/*
 * Holds the video screen's state and data: update emits a new value, and execute returns the
 * stream that observers subscribe to.
 */
package ru.zenriria.cameras.videoFragment.interactors

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.zenriria.cameras.videoFragment.ui.VideoFragmentViewStateAndData

class VideoFragmentViewStateAndDataInteractor : IVideoFragmentViewStateAndDataInteractor {

    /**
     * A BehaviorSubject replays the latest value to each new subscriber, so a late observer still
     * gets the current state; before the first update it emits nothing.
     */
    private val stateAndData = BehaviorSubject.create<VideoFragmentViewStateAndData>()

    override fun update(data: VideoFragmentViewStateAndData) = stateAndData.onNext(data)

    override fun execute(): Observable<VideoFragmentViewStateAndData> = stateAndData
}
