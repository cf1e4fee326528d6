/*
 * Holds whether the preview's open and events buttons are shown.
 */
package ru.dorvolio.intercom.previewWindow.ui

data class ButtonsViewState(
    val openButtonVisible: Boolean = true,
    val eventsButtonVisible: Boolean = true
)
