package com.zenlera.smarthome.shared.events.data.status

/**
 * What became of a pushed event on this device; sent to the backend by name.
 */
enum class EventStatus {
    DELIVERED,
}
