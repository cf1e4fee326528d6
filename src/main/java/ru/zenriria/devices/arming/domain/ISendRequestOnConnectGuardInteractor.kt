/*
 * Splits the outcome of a request to connect guarding into two streams: successes on actions and
 * errors on errors, each observed on its own.
 */
package ru.zenriria.devices.arming.domain

import io.reactivex.Observable
import ru.zenriria.devices.arming.data.entity.ConnectGuardOnPlaceErrorAction
import ru.zenriria.devices.arming.data.entity.ConnectGuardOnPlaceSuccessAction

interface ISendRequestOnConnectGuardInteractor {
    fun actions(): Observable<ConnectGuardOnPlaceSuccessAction>
    fun errors(): Observable<ConnectGuardOnPlaceErrorAction>
}
