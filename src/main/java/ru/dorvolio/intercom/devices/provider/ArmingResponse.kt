/*
 * Wraps a single non-null Arming value in its data property.
 */
package ru.dorvolio.intercom.devices.provider

class ArmingResponse(
    val data: Arming
)
