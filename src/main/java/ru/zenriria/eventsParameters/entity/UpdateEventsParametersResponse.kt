/*
 * Wraps an UpdateEventsParameters value as the response's single data property.
 */
package ru.zenriria.eventsParameters.entity

data class UpdateEventsParametersResponse(val data: UpdateEventsParameters)
