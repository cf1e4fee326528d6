/*
 * A chosen city; the -1 default id fails the Address id checks.
 */
package ru.zenriria.domain.registration.screen

data class City(
    val id: Long = -1L,
    val name: String = "",
    val operatorId: Long = -1L,
    val registrationAvailability: RegistrationAvailability? = null
)
