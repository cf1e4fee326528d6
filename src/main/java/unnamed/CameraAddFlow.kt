/*
 * Builds a camera add or re-add request from the selected place and the stored add-camera state.
 * It sends the request through the add-camera repository and maps the response to an
 * AddCameraStatus. A non-null restoreCameraId selects the re-add path in both addCamera and
 * restoreCamera. restoreCamera sends only the place id, for the restore variant of the request.
 */
package unnamed

import com.zenlera.smarthome.feature.add.master.repo.addCameraProcess.ActivationCodeRaw
import com.zenlera.smarthome.feature.add.master.repo.addCameraProcess.AddCameraInfoRaw
import com.zenlera.smarthome.feature.add.master.repo.addCameraProcess.ReAddCameraInfoRaw
import com.zenlera.smarthome.feature.add.master.repo.addCameraProcess.TariffRaw

class CameraAddFlow(
    val cameraRepo: AddCameraRepository,
    val placeSource: SelectedPlaceRepository,
    val cameraState: AddCameraState,
) {
    /**
     * The place, activation code and model are checked first, and any missing one throws
     * IllegalStateException before any repository call. Re-add needs only those three values. A
     * fresh add also requires a tariff plan and a connection type, checked the same way.
     */
    suspend fun addCamera(restoreCameraId: Long?): AddCameraStatus {
        val placeId = placeSource.getSelectedPlaceId() ?: throw IllegalStateException(
            "No selected place for add camera"
        )
        val activationCode = cameraState.getActivationCode()
            ?: throw IllegalStateException("No activation code for add camera")
        val model = cameraState.getCameraModel() ?: throw IllegalStateException("No camera model id for add camera")
        // MAC and serial codes go into the first slot, every other code type into the second
        val activationCodeRaw = if (
            activationCode.type == ActivationCodeType.MAC || activationCode.type == ActivationCodeType.SERIAL
        ) {
            // For example, a SERIAL code "ABC" becomes ActivationCodeRaw("ABC", null), while any
            // other type carrying "ABC" becomes ActivationCodeRaw(null, "ABC").
            ActivationCodeRaw(
                activationCode.value,
                null,
            )
        } else {
            ActivationCodeRaw(
                null,
                activationCode.value,
            )
        }
        return if (restoreCameraId != null) {
            cameraRepo.reAddCamera(
                restoreCameraId,
                ReAddCameraInfoRaw(
                    activationCodeRaw,
                    model.id,
                    placeId,
                ),
            ).mapReAddStatus()
        } else {
            val tariffPlan = cameraState.getTariffPlan()
                ?: throw IllegalStateException("No tariff plan for add camera")
            val connectionType = cameraState.getConnectionType()
                ?: throw IllegalStateException("No connection type for add camera")
            // The tariff is sent as the plan id plus the list of its option ids. The connection
            // type is sent as the string ETHERNET or WIFI, and the when has no else branch.
            cameraRepo.addCamera(
                AddCameraInfoRaw(
                    activationCodeRaw,
                    model.id,
                    placeId,
                    TariffRaw(
                        tariffPlan.id,
                        tariffPlan.options.map { it.id },
                    ),
                    when (connectionType) {
                        is EthernetConnection -> "ETHERNET"
                        is WifiConnection -> "WIFI"
                    },
                )
            ).mapAddStatus()
        }
    }

    /**
     * Uses the same restoreCameraId null test as addCamera to pick the repository call, but the id
     * itself is never sent; only placeId is.
     */
    suspend fun restoreCamera(
        placeId: Long,
        restoreCameraId: Long?,
    ): AddCameraStatus {
        return if (restoreCameraId != null) {
            cameraRepo.restoreReAddCamera(
                placeId,
            ).mapReAddStatus()
        } else {
            cameraRepo.restoreAddCamera(
                placeId,
            ).mapAddStatus()
        }
    }
}
