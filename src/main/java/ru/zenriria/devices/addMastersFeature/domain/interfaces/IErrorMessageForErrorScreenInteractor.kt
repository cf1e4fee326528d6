/*
 * Exposes a stream of ErrorDataForErrorScreen values for an error screen to observe.
 */
package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.domain.entity.ErrorDataForErrorScreen

interface IErrorMessageForErrorScreenInteractor{
    fun errorMessage(): Observable<ErrorDataForErrorScreen>
}
