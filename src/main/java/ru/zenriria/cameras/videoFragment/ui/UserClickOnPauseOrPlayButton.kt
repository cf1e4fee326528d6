/*
 * Which of pause or play the user clicked on the video.
 */
package ru.zenriria.cameras.videoFragment.ui

enum class UserClickOnPauseOrPlayButton {
    CLICK_ON_PAUSE,
    CLICK_ON_PLAY
}
