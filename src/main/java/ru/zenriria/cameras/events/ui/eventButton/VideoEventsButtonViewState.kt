/*
 * Two states of the video events button: active or inactive.
 */
package ru.zenriria.cameras.events.ui.eventButton

enum class VideoEventsButtonViewState {
    ACTIVE,
    INACTIVE
}
