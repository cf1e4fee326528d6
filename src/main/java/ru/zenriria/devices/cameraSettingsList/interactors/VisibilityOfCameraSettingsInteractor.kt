/*
 * Emits visibility flags for the private camera settings each time an update is requested. Each
 * request sent through requestForUpdateVisibilityOfCameraSettings is paired with the latest
 * selected camera id, and that camera is looked up in storage. The camera's motion detector mode
 * and capabilities decide the sensitivity and Wi-Fi flags, and the header is shown if either one
 * is. All three flags also require that the user owns the selected place. Requests sent before the
 * selected-id stream has emitted anything are dropped by withLatestFrom.
 */
package ru.zenriria.devices.cameraSettingsList.interactors

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.cameraSettingsList.entity.VisibilityOfPrivateCameraSettings
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectedCameraIdInteractor
import ru.zenriria.devices.entity.CameraCapability
import ru.zenriria.devices.entity.MotionDetectorMode

class VisibilityOfCameraSettingsInteractor(private val storage: Storage,
                                           private val selectedCameraIdInteractor: ISelectedCameraIdInteractor)
    : IVisibilityOfCameraSettingsInteractor {
    
    /**
     * Hot subject with no replay, so subscribers to execute() only see results for requests sent
     * after they subscribe.
     */
    private val requestForUpdate = PublishSubject.create<Unit>()
    /**
     * Built once so every execute() call returns the same chain, but each subscriber runs the
     * lookup and map separately.
     */
    private val visibilityOfCameraSettings = visibilityOfCameraSettings()
    
    override fun requestForUpdateVisibilityOfCameraSettings() {
        requestForUpdate.onNext(Unit)
    }
    
    override fun execute(): Observable<VisibilityOfPrivateCameraSettings> = visibilityOfCameraSettings
    
    // Each update request is paired with the latest selected camera id
    private fun visibilityOfCameraSettings(): Observable<VisibilityOfPrivateCameraSettings> = requestForUpdate
            .withLatestFrom (selectedCameraIdInteractor.execute(), BiFunction<Unit, Int, Int> { _, id -> id })
            .map (fun(selectedCameraId: Int): VisibilityOfPrivateCameraSettings {
                val selectedCamera = storage.cameras.find { it.id == selectedCameraId }

                // An id with no matching camera in storage hides every section.
                return if (selectedCamera == null) {
                    VisibilityOfPrivateCameraSettings(false, false, false)
                }
                else {
                    val isSensitivityVisible = isSensitivityVisible(selectedCamera.motionDetectorMode)
                    val isWifiVisible = isWifiVisible(selectedCamera.capabilities)
                    // Ownership is applied after the per-camera flags, so a non-owner always gets
                    // all false. For example, a VISUAL camera with WIFI_5 gives true, true, true
                    // for an owner.
                    VisibilityOfPrivateCameraSettings(
                            isHeaderVisible = isHeaderVisible(isSensitivityVisible, isWifiVisible) && isOwnerOfCamera(),
                            isWifiVisible = isWifiVisible && isOwnerOfCamera(),
                            isSensitivityVisible = isSensitivityVisible && isOwnerOfCamera()
                    )
                }
            })

    private fun isOwnerOfCamera() = storage.isOwnerInSelectedPlace()

    private fun isSensitivityVisible(motionDetectorMode: MotionDetectorMode) =
            motionDetectorMode === MotionDetectorMode.VISUAL
                    || motionDetectorMode === MotionDetectorMode.VISUAL_AND_PIR

    private fun isWifiVisible(capabilities: Set<CameraCapability>) =
            capabilities.any { c ->
                c === CameraCapability.WIFI_2
                        || c === CameraCapability.WIFI_5
                        || c === CameraCapability.WIFI_DIRECT
            }

    private fun isHeaderVisible(isSensitivityVisible: Boolean, isWifiVisible: Boolean) = isSensitivityVisible || isWifiVisible
}
