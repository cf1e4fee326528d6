/*
 * Open state of a camera's bup: idle, trying, succeeded or failed.
 */
package ru.zenriria.cameras.cameraList.ui

enum class BupStatus {
    NORMAL,
    TRY_OPEN,
    OPEN_SUCCESSFUL,
    OPEN_ERROR
}
