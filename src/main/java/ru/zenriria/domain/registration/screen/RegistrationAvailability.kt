/*
 * Holds whether registration is available and a URL; by default registration is unavailable.
 */
package ru.zenriria.domain.registration.screen

data class RegistrationAvailability(

    val isRegistrationAvailable: Boolean = false,

    val url: String = ""
)
