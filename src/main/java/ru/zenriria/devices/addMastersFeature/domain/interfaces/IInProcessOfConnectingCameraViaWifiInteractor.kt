/*
 * Stream of whether connecting the camera over Wi-Fi is in progress.
 */
package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable

interface IInProcessOfConnectingCameraViaWifiInteractor {
    fun isProgress(): Observable<Boolean>
}
