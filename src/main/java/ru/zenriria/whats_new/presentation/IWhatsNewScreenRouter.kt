/*
 * Host callbacks the fragment uses for action-button clicks and for closing.
 */
package ru.zenriria.whats_new.presentation

interface IWhatsNewScreenRouter {
    fun onActionButtonClicked(screenNumber: Int)
    fun closeWhatsNewScreen()
}
