/*
 * The kinds of address update; CLEAR resets the whole combined address.
 */
package ru.zenriria.domain.registration.screen

enum class EventType {
    CITY,
    STREET,
    HOUSE,
    FLAT,
    CLEAR
}
