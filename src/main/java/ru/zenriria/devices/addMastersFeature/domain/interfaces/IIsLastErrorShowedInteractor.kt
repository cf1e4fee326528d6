/*
 * Marks the last error as shown; execute exposes a Unit stream.
 */
package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable

interface IIsLastErrorShowedInteractor {
    fun isLastErrorShowed()
    fun execute(): Observable<Unit>
}
