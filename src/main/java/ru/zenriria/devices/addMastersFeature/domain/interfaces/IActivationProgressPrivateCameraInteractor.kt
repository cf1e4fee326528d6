/*
 * Stream of the activation progress flag, and a call requesting progress.
 */
package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable

interface IActivationProgressPrivateCameraInteractor {
    val isProgress: Observable<Boolean>
    fun showProgress()
}
