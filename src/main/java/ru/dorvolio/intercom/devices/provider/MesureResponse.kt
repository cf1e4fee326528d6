/*
 * Wraps a list of Mesure records in a single data property.
 */
package ru.dorvolio.intercom.devices.provider

class MesureResponse(
    val data: List<Mesure>
)
