/*
 * Load states for the event list; LOADED and ERROR carry their payload in mutable fields.
 */
package ru.zenriria.cameras.events.ui.eventList

import java.util.HashMap

import ru.zenriria.cameras.entity.CameraEvent

enum class VideoEventsViewState(
    var events: Map<String, List<CameraEvent>> = HashMap(),
    var error: String = ""
) {
    LOADING,
    LOADED,
    EMPTY,
    ERROR
}
