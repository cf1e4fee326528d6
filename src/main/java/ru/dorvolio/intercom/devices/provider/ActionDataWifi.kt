/*
 * ActionData payload holding a Wi-Fi SSID and its password.
 */
package ru.dorvolio.intercom.devices.provider

class ActionDataWifi(
    val ssid: String,
    val password: String
) : ActionData
