/*
 * Declares what a camera settings screen can observe and trigger: LiveData for settings, status,
 * icon and visibility flags, plus commands for record mode, event parameters, renaming and
 * lifecycle callbacks.
 */
package ru.zenriria.devices.cameraSettingsList

import androidx.lifecycle.LiveData

import ru.zenriria.devices.cameraSettingsList.entity.CameraIconStatus
import ru.zenriria.devices.cameraSettingsList.entity.CameraSettingsModel
import ru.zenriria.devices.cameraSettingsList.entity.VisibilityOfPrivateCameraSettings
import ru.zenriria.devices.commonForDevice.ICommonViewModelForDevice
import ru.zenriria.devices.deviceSettingsList.enums.StatusDeviceOnView

interface ICameraSettingsViewModel : ICommonViewModelForDevice {

    /**
     * Takes the camera id and hands back a LiveData, so the settings arrive through observation
     * rather than as a return value.
     */
    fun getCurrentSettings(cameraId: Int): LiveData<CameraSettingsModel>

    fun cameraParametersIsBlocked(): LiveData<Boolean>

    fun visibilityOfCameraSettings(): LiveData<VisibilityOfPrivateCameraSettings>

    fun visibilityOfChangeTariffPlan(): LiveData<Boolean>

    fun cameraIcon(): LiveData<CameraIconStatus>

    fun cameraStatus(): LiveData<StatusDeviceOnView>

    fun eventParameters(): LiveData<Boolean>

    fun getRecordModeCamera()

    fun goToEventsParametersForSelectedSourceScreen()

    fun updateCommonEventParameter(isTurnOn: Boolean)

    fun updateEventsParametersForDevice()

    fun renameCamera(cameraId: Int, name: String)

    fun onResume()

    fun onAttachView()
}
