package ru.zenriria.devices.entity

/**
 * The camera's network interfaces under the top-level "data" key.
 */
data class CameraNetworkInterfaceResponse(val data: List<CameraNetworkInterface>)
