/*
 * Single-field body holding a required installationId string.
 */
package ru.dorvolio.intercom.devices.provider

class CreateSipDeviceBody(
    val installationId: String
)
