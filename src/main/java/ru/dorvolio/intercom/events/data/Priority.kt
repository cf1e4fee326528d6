package ru.dorvolio.intercom.events.data

/**
 * Priority of an event action, as the server names it.
 */
enum class Priority {
    high,
    normal
}
