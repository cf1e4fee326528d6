/*
 * Records one event's delivery status along with an integer timestamp.
 */
package ru.zenriria.repo.entity

data class EventStatus(
    val eventId: String,
    val timestamp: Int,
    val deliveryStatus: DeliveryStatus
)
