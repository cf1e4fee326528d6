/*
 * A device property value; UNKNOWN is its only constant.
 */
package ru.zenriria.devices.entity.devicesData.properties

enum class DevicePropertiesValue {
    UNKNOWN,
}
