/*
 * Describes a camera model: its id, name, optional market link, image and set of capabilities.
 */
package ru.zenriria.devices.addMastersFeature.repo.entity

data class CameraModel(
    val modelId: Long,
    val modelName: String,
    val marketUrl: String?,
    val imageUrl: String,
    val capabilities: Set<CameraCapabilities>
)
