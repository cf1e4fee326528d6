package ru.zenriria.devices.measureSettingsList.ui

/**
 * The meter's renaming; the screen has no renaming step, so nothing sets these yet.
 */
enum class MeasureSettingsViewState {
    RENAMING,
    RENAMED
}
