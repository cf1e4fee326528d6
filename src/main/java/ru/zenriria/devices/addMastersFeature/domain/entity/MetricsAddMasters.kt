/*
 * Two outcomes of adding a camera, reported as metrics.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

enum class MetricsAddMasters {
    CAMERA_ADDED_SUCCESSFULLY,
    CAMERA_NOT_ADDED
}
