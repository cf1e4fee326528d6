/*
 * Pairs a parameter title with its on/off state for display.
 */
package ru.zenriria.eventsParameters.entity

data class CommonEventParameterForView(val title: String, val isTurnOn: Boolean)
