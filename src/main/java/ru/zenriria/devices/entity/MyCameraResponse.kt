/*
 * Wraps a single MyCamera held in a data field.
 */
package ru.zenriria.devices.entity

data class MyCameraResponse(
    val data: MyCamera,
)
