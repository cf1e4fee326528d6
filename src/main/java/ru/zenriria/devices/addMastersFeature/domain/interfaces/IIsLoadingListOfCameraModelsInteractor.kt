/*
 * Stream of whether the camera model list is loading.
 */
package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable

interface IIsLoadingListOfCameraModelsInteractor {
    fun isProgress(): Observable<Boolean>
}
