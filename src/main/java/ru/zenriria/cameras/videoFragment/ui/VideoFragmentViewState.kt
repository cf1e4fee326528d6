/*
 * Stages of the video screen: loading, playing, stopped or failed.
 */
package ru.zenriria.cameras.videoFragment.ui

enum class VideoFragmentViewState {
    VIDEO_LOADING,
    VIDEO,
    VIDEO_STOPPED,
    VIDEO_ERROR
}
