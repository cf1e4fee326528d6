/*
 * Sends an open-lock action for one access control through the home API, adding the entrance only
 * when one is given, and runs it on the shared scheduler; a zero place or control id fails at once
 * without a request.
 */
package ru.dorvolio.intercom.domphone.accessControlList

import io.reactivex.Observable
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.devices.provider.Action
import ru.dorvolio.intercom.devices.provider.ActionBody
import ru.dorvolio.intercom.devices.provider.ActionData
import ru.zenriria.core.rx.IDefaultScheduler

class AccessControlListInteractor(private val myhomeApi: IMyHomeAPI,
                                  private val scheduler: IDefaultScheduler
) : IAccessControlListInteractor {

    override fun openAccessControl(placeId: Int, accessControlId: Int, entranceId: Int): Observable<Any> {
        return if (placeId != 0 && accessControlId != 0) {
            // Entrance ids of zero or below use the request without an entrance.
            if (entranceId > 0) {
                myhomeApi.performAction(placeId, accessControlId, entranceId, ActionBody<ActionData>(Action.OPEN_LOCK))
            } else {
                myhomeApi.performAction(placeId, accessControlId, ActionBody<ActionData>(Action.OPEN_LOCK))
            }.compose(scheduler.apply())
        } else {
            Observable.error(Throwable("что-то пошло не так"))
        }
    }
}
