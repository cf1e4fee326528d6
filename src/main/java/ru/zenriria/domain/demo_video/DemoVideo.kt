/*
 * Holds the demo video link as a single string URL.
 */
package ru.zenriria.domain.demo_video

data class DemoVideo(val url: String)
