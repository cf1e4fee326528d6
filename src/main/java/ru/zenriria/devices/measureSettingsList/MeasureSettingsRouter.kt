package ru.zenriria.devices.measureSettingsList

/**
 * What the meter screen does for its view model: show an error.
 */
interface MeasureSettingsRouter {
    fun showError(e: Throwable)
}
