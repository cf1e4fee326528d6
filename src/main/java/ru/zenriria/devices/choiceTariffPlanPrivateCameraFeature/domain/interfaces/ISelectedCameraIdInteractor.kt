/*
 * update sets the picked camera's id, noCameraSelected clears the pick, and execute streams the
 * ids.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces

import io.reactivex.Observable

interface ISelectedCameraIdInteractor {
    fun update(cameraId: Int)
    fun noCameraSelected()
    fun execute(): Observable<Int>
}
