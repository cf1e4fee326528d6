/*
 * Contract for the view model behind a video events button. loadEvents is given a camera id and
 * returns nothing, so its results reach the UI through the viewState and visibilityState LiveData
 * fields, which callers can also write.
 */
package ru.zenriria.cameras.events

import androidx.lifecycle.MutableLiveData
import ru.zenriria.cameras.entity.CameraEvent
import ru.zenriria.cameras.events.ui.eventButton.VideoEventsButtonViewState
import ru.zenriria.cameras.events.ui.eventButton.VideoEventsButtonVisibleState

interface IVideoEventButtonViewModel {
  val viewState: MutableLiveData<VideoEventsButtonViewState>
  val visibilityState: MutableLiveData<VideoEventsButtonVisibleState>

  fun loadEvents(cameraId: Long)
  fun goToEvent(event: CameraEvent)
}
