/*
 * Contract for an event list screen, where loadEvents publishes into viewState and getCameraName
 * answers synchronously.
 */
package ru.zenriria.cameras.events

import androidx.lifecycle.MutableLiveData
import ru.zenriria.cameras.events.ui.eventList.VideoEventsViewState

interface IVideoEventListViewModel {
  val viewState: MutableLiveData<VideoEventsViewState>

  fun getCameraName(cameraId: Long): String
  /**
   * force defaults to false when callers omit it.
   */
  fun loadEvents(cameraId: Long, force: Boolean = false)
}
