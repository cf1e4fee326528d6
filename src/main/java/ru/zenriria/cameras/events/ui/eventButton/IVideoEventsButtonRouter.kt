/*
 * Receives commands to show or hide the video events button.
 */
package ru.zenriria.cameras.events.ui.eventButton

interface IVideoEventsButtonRouter {
    fun hideEventsButton()
    fun showEventsButton()
}
