package ru.dorvolio.intercom.users.data

import io.reactivex.Observable
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace
import ru.zenriria.core.rx.IDefaultScheduler

class UserProvider(
    private val api: IMyHomeAPI,
    private val scheduler: IDefaultScheduler
) {

    /**
     * Unwraps the response's data field, so callers receive only the list of places.
     */
    fun getUsers(placeId: Int): Observable<List<SubscriberPlace>> =
        api.getUsers(placeId)
            .map { it.data }
            .compose(scheduler.apply())

    /**
     * Converts the API result to Observable<Any> so callers handle success and error in the same
     * way as with getUsers.
     */
    fun deleteUser(subPlaceId: Int): Observable<Any> =
        api.deleteUser(subPlaceId)
            .toObservable<Any>()
            .compose(scheduler.apply())
}
