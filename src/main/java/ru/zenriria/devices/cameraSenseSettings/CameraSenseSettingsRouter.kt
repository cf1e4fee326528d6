package ru.zenriria.devices.cameraSenseSettings

/**
 * What the camera sensitivity screen does for its view model: report an error, tell that the
 * camera is offline, and confirm a saved value.
 */
interface CameraSenseSettingsRouter {
    fun showError(error: Throwable)
    fun offCamera()
    fun saved()
}
