/*
 * Exposes identification data from the activate screen as one observable, taken once at
 * construction from identificationDataWithCache().
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable

import ru.zenriria.devices.addMastersFeature.domain.entity.IdentificationData
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IGetIdentificationDataOnActivateScreen
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraIdentificationData

class PrivateCameraIdentificationData(
    private val getIdentificationDataOnActivateScreen: IGetIdentificationDataOnActivateScreen
): IPrivateCameraIdentificationData {

    /**
     * Stored once so that every execute() call returns the same instance.
     */
    private val data = dataObservable()
    override fun execute(): Observable<IdentificationData> = data

    private fun dataObservable(): Observable<IdentificationData> =
            getIdentificationDataOnActivateScreen.identificationDataWithCache()
}
