package ru.zenriria.eventsParameters.entity

import ru.zenriria.devices.entity.devicesData.DeviceType

/**
 * Kind of event source the parameters belong to; sent to the API by constant name.
 */
enum class EventsParametersSourceType {
    CAMERA,
    CONTROLLER,
    DEVICE,
    UNKNOWN;

    /**
     * Event groups a user can switch; codes are the groupId values of the parameters in a group.
     * ALL holds the one common parameter of a source.
     */
    enum class EventsParametersGroup(val title: String, val codes: List<Int>) {
        ALL("All events", listOf(0)),
        ALARM("Alarms", listOf(1)),
        STATE("State changes", listOf(2)),
        CONNECTION("Connection", listOf(3))
    }

    companion object {
        fun typeOfDevice(deviceType: DeviceType): EventsParametersSourceType = when (deviceType) {
            DeviceType.CAMERA -> CAMERA
            DeviceType.CONTROLLER -> CONTROLLER
            DeviceType.NOT_SUPPORTED -> UNKNOWN
            else -> DEVICE
        }

        fun groupsOfSourceType(sourceType: EventsParametersSourceType): List<EventsParametersGroup> = when (sourceType) {
            CAMERA -> listOf(EventsParametersGroup.ALARM, EventsParametersGroup.CONNECTION)
            CONTROLLER -> listOf(EventsParametersGroup.ALARM, EventsParametersGroup.STATE, EventsParametersGroup.CONNECTION)
            DEVICE -> listOf(EventsParametersGroup.ALARM, EventsParametersGroup.STATE)
            UNKNOWN -> emptyList()
        }
    }
}
