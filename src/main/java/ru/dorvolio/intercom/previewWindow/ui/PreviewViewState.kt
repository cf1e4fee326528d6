/*
 * Lists the preview modes, each carrying the name and the place, access-control and camera ids it
 * was posted with.
 */
package ru.dorvolio.intercom.previewWindow.ui

enum class PreviewViewState(
    var objectName: String = "",
    var placeId: Int? = null,
    var accessControlId: Int? = null,
    var cameraId: Long? = null
) {
    KD,
    PRIVATE_CAMERA,
    CAMERA,
    CAMERA_KD,
    CAMERA_KD_MULTIENTRANCES,
    CAMERA_BUP,
    CLOSE
}
