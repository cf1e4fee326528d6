package ru.zenriria.eventsParameters.entity

/**
 * Result of saving event parameters: status true when saved; on failure errorMessage says why.
 */
data class UpdateEventsParameters(
    val status: Boolean?,
    val errorMessage: String = ""
)
