package ru.zenriria.cameras.cameraList.ui

/**
 * The icons laid over a camera preview, each sized from the preview's width.
 */
enum class PreviewIconType(val widthShare: Float) {
    SETTINGS(0.12f),
    PROGRESS_LOCK(0.16f),
    LOCK(0.12f),
    SWITCH(0.2f)
}
