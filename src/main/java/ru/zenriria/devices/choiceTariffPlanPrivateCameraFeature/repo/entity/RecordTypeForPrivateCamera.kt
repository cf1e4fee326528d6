/*
 * Names the recording modes a private camera tariff plan can carry.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity

enum class RecordTypeForPrivateCamera {
    CONTINUOUS,
    MOTION_ONLY,
    MOTION_WITH_BUFFERING,
}
