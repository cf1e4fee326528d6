package ru.zenriria.cameras.entity

/**
 * What the camera player reports of the stream it shows.
 */
enum class ForpostVideoState {
    LOADING,
    LOADED,
    STARTED,
    STOPPED,
    ERROR
}
