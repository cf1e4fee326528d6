/*
 * Says whether a subscriber is inside or outside the geofence.
 */
package ru.zenriria.domain.entity

enum class SubscriberGeofenceState {
    IN,
    OUT
}
