/*
 * Whether the video event controls are shown: VISIBLE or INVISIBLE.
 */
package ru.zenriria.cameras.events.ui.eventControls

enum class VideoEventControlsVisibilityState {
    VISIBLE,
    INVISIBLE
}
