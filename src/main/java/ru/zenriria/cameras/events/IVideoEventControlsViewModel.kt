/*
 * Contract for stepping through a camera's events. getEvents loads them, nextEvent and prevEvent
 * move between them, and goToOnline leaves event mode, with results reaching the UI through
 * LiveData.
 */
package ru.zenriria.cameras.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.zenriria.cameras.events.ui.eventControls.VideoEventControlsViewState
import ru.zenriria.cameras.events.ui.eventControls.VideoEventControlsVisibilityState

interface IVideoEventControlsViewModel {
  val controlsViewState: MutableLiveData<VideoEventControlsViewState>

  /**
   * This returns a read-only LiveData, unlike the mutable controls state above.
   */
  fun videoEventControlsVisibilityState(): LiveData<VideoEventControlsVisibilityState>
  /**
   * Defaults declared in an interface apply to implementations, and Kotlin forbids overrides from
   * redeclaring them.
   */
  fun getEvents(cameraId: Long, selectedTimeStamp: Long = 0)
  fun nextEvent()
  fun prevEvent()
  fun goToOnline()
}
