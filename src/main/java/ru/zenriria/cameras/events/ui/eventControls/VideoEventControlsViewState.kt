/*
 * Three named states, LAST, FIRST and NORMAL, for the event controls view.
 */
package ru.zenriria.cameras.events.ui.eventControls

enum class VideoEventControlsViewState {
    LAST, FIRST, NORMAL
}
