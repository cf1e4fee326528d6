package ru.zenriria.devices.addMastersFeature.presentation.screen.selectCameraModel

/**
 * A click on a camera model card, by its position in the list.
 */
interface CameraModelCallback {
    fun clickOnPosition(position: Int)
}
