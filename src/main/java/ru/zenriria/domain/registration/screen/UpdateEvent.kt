/*
 * Pairs an EventType with a payload that may be of any type.
 */
package ru.zenriria.domain.registration.screen

data class UpdateEvent(

    val type: EventType,

    val data: Any
)
