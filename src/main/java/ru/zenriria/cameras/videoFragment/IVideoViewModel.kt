/*
 * The video screen's view-model contract: the view observes state through LiveData, and player
 * callbacks, button clicks, archive timestamps and lifecycle events are pushed in as calls.
 */
package ru.zenriria.cameras.videoFragment

import androidx.lifecycle.LiveData

import ru.zenriria.cameras.videoFragment.ui.VideoFragmentViewStateAndData

interface IVideoViewModel {

    // livedata Subscription
    fun viewState(): LiveData<VideoFragmentViewStateAndData>

    fun clickOnOnlineVideoButton()

    fun setArchiveTimestamp(timestamp: Long)

    fun onVideoError(error: String?)

    fun onVideoLoaded()

    fun fullScreen()

    //VM Cycle management
    fun onResume()

    fun onPause()

    fun stopVideo()

    fun loadOnlineVideo()
}
