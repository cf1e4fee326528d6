package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable

/**
 * Keeps the master's shared streams alive while the master is open.
 */
interface IAddMastersFeatureInteractor {
    fun subscribeOnFeature(): Observable<Unit>
}
