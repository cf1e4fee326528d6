package ru.zenriria.devices.entity

/**
 * The camera's motion detection parameters under the top-level "data" key.
 */
data class CameraMotionDetectionParametersResponse(val data: CameraMotionDetectionParameters)
