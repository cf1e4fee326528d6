package ru.zenriria.devices.entity

/**
 * Describes one access point; fields left out of a constructor call default to empty text or zero.
 */
data class WifiAccessPoint(
        val essid: String = "",
        val auth: String = "",
        val alg: String = "",
        val signal: Int = 0,
)
