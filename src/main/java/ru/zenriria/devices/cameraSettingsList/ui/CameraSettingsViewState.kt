package ru.zenriria.devices.cameraSettingsList.ui

/**
 * What the camera settings screen shows: an online camera can be renamed, an offline or unknown one cannot; a rename
 * is in progress (RENAMING) until its answer, good or bad, arrives (RENAMED).
 */
enum class CameraSettingsViewState {
    CAMERA_ENABLED,
    CAMERA_DISABLED,
    RENAMING,
    RENAMED,
}
