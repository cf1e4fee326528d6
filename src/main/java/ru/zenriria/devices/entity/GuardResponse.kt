/*
 * Wrapper whose data field carries a single Guard.
 */
package ru.zenriria.devices.entity

class GuardResponse (
    val data: Guard
)
