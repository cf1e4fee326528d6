package ru.zenriria.socket_for_private_camera.domain.entity

/**
 * The network (android.net.Network) to bind the process to; null clears the binding.
 */
data class BindProcessToNetwork(val network: Any? = null)
