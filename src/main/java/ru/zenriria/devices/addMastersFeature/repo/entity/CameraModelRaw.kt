package ru.zenriria.devices.addMastersFeature.repo.entity

/**
 * One camera model as the server sends it; any field may be missing.
 */
data class CameraModelRaw(
    val modelId: Long?,
    val modelName: String?,
    val marketUrl: String?,
    val imageUrl: String?,
    val capabilities: Set<Any>?
)
