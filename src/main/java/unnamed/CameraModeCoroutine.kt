/*
 * Works out how a camera connects and which activation hint to show, from the stored camera model
 * and connect type, and writes both into _uiState. The new state is built from the value read at
 * the start of each pass and written with compare-and-set. A concurrent change therefore makes the
 * pass start over with fresh storage reads. A missing model or connect type, or a connect type
 * that is neither Ethernet nor Wi-Fi, ends the coroutine with an exception.
 */
package unnamed

import com.zenlera.smarthome.R

private suspend fun CameraSource.runCameraModeCoroutine() {
    // Recomputes the state until the compare-and-set succeeds.
    while (true) {
        val currentState = _uiState.value

        val model = connectModeUseCase.addCameraStorage.getCameraModel()
            ?: throw IllegalStateException("No camera model")
        val connectType = connectModeUseCase.addCameraStorage.getConnectType()
            ?: throw IllegalStateException("No camera connect type")

        // Only a vendor equal to CameraModel.MacAddressMarker uses serial modes: Ethernet gives
        // SERIAL and Wi-Fi gives SERIAL_AND_PASSWORD. Every other vendor uses MAC.
        val connectMode = if (model.vendor == CameraModel.MacAddressMarker) {
            when (connectType) {
                is EthernetConnectionType -> ConnectMode.SERIAL
                is WifiConnectionType -> ConnectMode.SERIAL_AND_PASSWORD
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            ConnectMode.MAC
        }

        val mainHintResId = when {
            connectType is EthernetConnectionType -> {
                // Model ids 11, 12 and 13 have their own hint for each link type, and any other id
                // falls back to the MAC hint. For example, a Wi-Fi camera with model id 12 gets
                // the model_8_wifi string.
                when (model.modelId) {
                    11L -> R.string.private_camera_add_master_activity_text_description_activate_for_imou_model_7_lan
                    12L -> R.string.private_camera_add_master_activity_text_description_activate_for_imou_model_8_lan
                    13L -> R.string.private_camera_add_master_activity_text_description_activate_for_imou_model_9_lan
                    else -> R.string.private_camera_add_master_activity_text_description_activate_for_mac
                }
            }

            connectType is WifiConnectionType -> {
                when (model.modelId) {
                    11L -> R.string.private_camera_add_master_activity_text_description_activate_for_imou_model_7_wifi
                    12L -> R.string.private_camera_add_master_activity_text_description_activate_for_imou_model_8_wifi
                    13L -> R.string.private_camera_add_master_activity_text_description_activate_for_imou_model_9_wifi
                    else -> R.string.private_camera_add_master_activity_text_description_activate_for_mac
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }

        val result = CameraModeResult(
            connectMode = connectMode,
            mainHintResId = mainHintResId,
        )

        val updated = _uiState.compareAndSet(
            expect = currentState,
            update = CameraUiState(
                connectMode = when (result.connectMode) {
                    ConnectMode.MAC -> AuthMode.MAC
                    ConnectMode.SERIAL -> AuthMode.SERIAL
                    ConnectMode.SERIAL_AND_PASSWORD -> AuthMode.SERIAL_AND_PASSWORD
                    null -> null
                },
                mainHintResId = result.mainHintResId,
                details = result.details,
            )
        )
        // A failed compare-and-set means _uiState changed after it was read at the top of this
        // pass.
        if (updated) return
    }
}
