/*
 * Siren volume levels passed to setSirenVolume; MIN is the only constant.
 */
package ru.zenriria.devices.entity.devicesData.properties.livicom

enum class SirenVolume {
    MIN,
}
