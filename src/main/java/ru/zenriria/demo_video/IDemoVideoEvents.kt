package ru.zenriria.demo_video

/**
 * The demo video's events that the app's event log takes.
 */
interface IDemoVideoEvents {
    fun logOpenDemoVideo()

    fun logDemoVideoInitializationError(reason: String)
}
