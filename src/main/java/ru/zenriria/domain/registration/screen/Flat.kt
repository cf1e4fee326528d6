/*
 * A flat number entered as text; a blank number blocks readyForActivation.
 */
package ru.zenriria.domain.registration.screen

data class Flat(val number: String = "")
