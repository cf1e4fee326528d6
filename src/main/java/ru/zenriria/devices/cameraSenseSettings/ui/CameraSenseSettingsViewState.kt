/*
 * Sensitivity screen phases; save is enabled only while LOADED.
 */
package ru.zenriria.devices.cameraSenseSettings.ui

enum class CameraSenseSettingsViewState {
    LOADING,
    LOADED,
    SAVING
}
