/*
 * Shared stream of the video screen's state and data: update pushes a value, and execute observes
 * the values.
 */
package ru.zenriria.cameras.videoFragment.interactors

import io.reactivex.Observable
import ru.zenriria.cameras.videoFragment.ui.VideoFragmentViewStateAndData

interface IVideoFragmentViewStateAndDataInteractor {
    fun update(data: VideoFragmentViewStateAndData)
    fun execute(): Observable<VideoFragmentViewStateAndData>
}
