/*
 * Model id and name returned by a successful private camera availability check.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class PrivateCameraAvailableData(
    val modelId: Int,
    val modelName: String
)
