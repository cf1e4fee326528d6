/*
 * Data-side contract for events. loadEvents returns an RxJava Observable of event lists, while a
 * subject broadcasts Boolean state.
 */
package ru.zenriria.cameras.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.zenriria.cameras.entity.CameraEvent

interface IVideoEventsInteractor {
  /**
   * A PublishSubject replays nothing, so subscribers see only values emitted after they subscribe.
   */
  val statePublishSubject: PublishSubject<Boolean>

  fun loadEvents(cameraId: Long, force: Boolean): Observable<List<CameraEvent>>
  fun getCameraName(cameraId: Long): String
}
