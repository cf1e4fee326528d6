package ru.zenriria.devices.entity

/**
 * Wraps the list of access points in a single data field.
 */
data class WifiAccessPointResponse(val data: List<WifiAccessPoint>)
