/*
 * Button visibility states; each constant holds one mutable event id.
 */
package ru.zenriria.cameras.events.ui.eventButton

enum class VideoEventsButtonVisibleState(var eventId: Long = 0) {
    VISIBLE,
    INVISIBLE
}
