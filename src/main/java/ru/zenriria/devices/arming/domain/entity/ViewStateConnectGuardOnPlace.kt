/*
 * Connect guarding stages shown by the view: UNIT, in process, done.
 */
package ru.zenriria.devices.arming.domain.entity

enum class ViewStateConnectGuardOnPlace {
    UNIT,
    CONNECT_IN_PROCESS,
    CONNECT_IS_DONE,
}
