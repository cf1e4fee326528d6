/*
 * Request body holding a single name string for a camera.
 */
package ru.zenriria.devices.entity

class DataRenamePrivateCamera(
    val name: String
)
