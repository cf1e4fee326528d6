/*
 * Lets the player view model show or hide the event player view.
 */
package ru.zenriria.cameras.events.ui.eventPlayer

interface IEventPlayerRouter {
    fun hideEventPlayer()
    fun showEventPlayer()
}
