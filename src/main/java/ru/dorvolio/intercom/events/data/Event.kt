/*
 * One event row, with its camera event, source and actions; time, read state and icon are mutable
 * with defaults so they can be filled in after creation.
 */
package ru.dorvolio.intercom.events.data

import com.zenlera.smarthome.R
import ru.zenriria.cameras.entity.CameraEvent

class Event(
        val id: Int,
        val placeId: Int,
        val eventTypeName: String,
        val timestamp: Long,
        val message: String,
        val cameraEvent: CameraEvent,
        val source: EventSource,
        val actions: List<EventAction>,
        var time: String = "",
        var isRead: Boolean = false,
        var eventIcon: Int = R.drawable.devices_ntk_ic_sensor_open_on) : EventListItem
