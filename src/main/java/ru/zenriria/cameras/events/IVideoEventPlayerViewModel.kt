/*
 * Contract for an event player, where the view reports integer playback progress and stops and the
 * model answers through viewState.
 */
package ru.zenriria.cameras.events

import androidx.lifecycle.MutableLiveData
import ru.zenriria.cameras.events.ui.eventPlayer.EventPlayerViewState

interface IVideoEventPlayerViewModel {
  val viewState: MutableLiveData<EventPlayerViewState>

  fun updateVideoProgressTime(progressTime: Int)
  fun updateStartLabel(progressTime: Int)
  fun playStopped()
}
