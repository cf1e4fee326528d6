/*
 * Sends open-lock and open-bup requests to the API. It uses the short-timeout client when asked,
 * and the entrance-specific endpoint when the entrance id is positive. A zero id short-circuits to
 * an error Observable without any network call. Every request goes through the injected scheduler
 * transformer.
 */
package ru.dorvolio.intercom.auth.data

import io.reactivex.Observable
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPIWithShortTimeout
import ru.dorvolio.intercom.devices.provider.Action
import ru.dorvolio.intercom.devices.provider.ActionBody
import ru.zenriria.core.rx.IDefaultScheduler

class SipProvider(private val api: IMyHomeAPI,
                  private val apiWithShortTimeout: IMyHomeAPIWithShortTimeout,
                  private val scheduler: IDefaultScheduler) {

    fun openControl(placeId: Int, accessControlId: Int, entranceId: Int, isShortTimeout: Boolean = false): Observable<Any> {
        // Only exactly zero is rejected, so negative ids pass this check.
        if (0 != placeId && 0 != accessControlId) {
            if (isShortTimeout) {
                // An entranceId of 0 or below selects the overload without an entrance, so -1
                // behaves like 0.
                return if (entranceId > 0) {
                    apiWithShortTimeout.performAction(placeId, accessControlId, entranceId, ActionBody(Action.OPEN_LOCK))
                } else {
                    apiWithShortTimeout.performAction(placeId, accessControlId, ActionBody(Action.OPEN_LOCK))
                }.compose(scheduler.apply())
            }

            return if (entranceId > 0) {
                api.performAction(placeId, accessControlId, entranceId, ActionBody(Action.OPEN_LOCK))
            } else {
                api.performAction(placeId, accessControlId, ActionBody(Action.OPEN_LOCK))
            }.compose(scheduler.apply())
        }

        // This generic error is emitted on subscription when placeId or accessControlId is zero.
        return Observable.error(Throwable("что-то пошло не так"))
    }

    fun openBup(cameraId: Int, deviceId: Int): Observable<Any> {
        if (0 != cameraId && 0 != deviceId) {
            return api.openBup(cameraId, deviceId).compose(scheduler.apply())
        }

        return Observable.error(Throwable("что-то пошло не так"))
    }
}
