/*
 * Sends the open-lock action to an access control via the MyHome API, on the shared scheduler.
 */
package ru.dorvolio.intercom.domphone.openButtonFragment

import io.reactivex.Observable
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.devices.provider.Action
import ru.dorvolio.intercom.devices.provider.ActionBody
import ru.dorvolio.intercom.devices.provider.ActionData
import ru.zenriria.core.rx.IDefaultScheduler

class OpenButtonInteractor(private val myhomeApi: IMyHomeAPI,
                           private val scheduler: IDefaultScheduler) : IOpenButtonInteractor {

    override fun openAccessControl(placeId: Int, accessControlId: Int): Observable<Any> {
        // Both ids must be non-zero; with placeId 3 and accessControlId 0 no request is made and
        // the Observable fails at once with a generic error.
        return if (!(placeId == 0 || accessControlId == 0)) {
            myhomeApi.performAction(placeId, accessControlId, ActionBody<ActionData>(Action.OPEN_LOCK))
                    .compose(scheduler.apply())
        } else {
            Observable.error(Throwable("что-то пошло не так"))
        }

    }

}
