package ru.zenriria.devices.add

import ru.zenriria.devices.entity.ControllerType
import ru.zenriria.devices.entity.SmartHome
import ru.zenriria.devices.entity.devicesData.DeviceType

/**
 * What an install flow adds: a controller of one vendor, or a device of one type on a controller.
 * Its name travels in the install screen's intent.
 */
enum class DeviceInstallContent(val deviceType: DeviceType, val controllerType: ControllerType? = null) {
    CONTROLLER_LIVICOM(DeviceType.CONTROLLER, ControllerType.LIVICOM),
    CONTROLLER_RUBETEK(DeviceType.CONTROLLER, ControllerType.RUBETEK),
    CONTROLLER_LORA(DeviceType.CONTROLLER, ControllerType.LORA),
    OPEN_SENSOR(DeviceType.OPEN_SENSOR),
    FLOOD_SENSOR(DeviceType.FLOOD_SENSOR),
    MOTION_SENSOR(DeviceType.MOTION_SENSOR),
    SMOKE_DETECTOR(DeviceType.SMOKE_DETECTOR),
    SMART_RELAY(DeviceType.SMART_RELAY),
    SIREN(DeviceType.SIREN),
    SOCKET(DeviceType.SOCKET),
    WATER_CONTROLLER(DeviceType.WATER_CONTROLLER);

    val isController: Boolean get() = deviceType == DeviceType.CONTROLLER

    companion object {
        /**
         * A controller's content is its vendor's (the first vendor when none is given); a device's is its type's.
         * A type with no install flow (camera, unsupported) throws.
         */
        fun fromType(type: DeviceType, smartHome: SmartHome?): DeviceInstallContent = values().first {
            it.deviceType == type && (smartHome == null || !it.isController || it.controllerType?.deviceType == smartHome.deviceType)
        }
    }
}
