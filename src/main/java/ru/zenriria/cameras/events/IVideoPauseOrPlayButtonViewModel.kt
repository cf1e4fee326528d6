/*
 * Contract for a pause/play button, offering a toggle click, explicit pause and play calls, and
 * the video state read as LiveData.
 */
package ru.zenriria.cameras.events

import androidx.lifecycle.LiveData
import ru.zenriria.cameras.videoFragment.ui.VideoFragmentViewStateAndData

interface IVideoPauseOrPlayButtonViewModel {
  fun clickOnPauseOrPlayButton()
  fun userClickOnPause()
  fun userClickOnPlay()
  fun videoState(): LiveData<VideoFragmentViewStateAndData>
}
