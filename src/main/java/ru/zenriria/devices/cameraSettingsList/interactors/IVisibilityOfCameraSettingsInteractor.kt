/*
 * execute streams which camera settings rows are visible;
 * requestForUpdateVisibilityOfCameraSettings asks for that to be worked out again.
 */
package ru.zenriria.devices.cameraSettingsList.interactors

import io.reactivex.Observable
import ru.zenriria.devices.cameraSettingsList.entity.VisibilityOfPrivateCameraSettings

interface IVisibilityOfCameraSettingsInteractor {
    fun requestForUpdateVisibilityOfCameraSettings()
    fun execute(): Observable<VisibilityOfPrivateCameraSettings>
}
