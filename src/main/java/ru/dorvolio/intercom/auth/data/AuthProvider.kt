/*
 * Fetches the subscriber profile and server parameters from the API and writes the results into
 * Storage, the push manager and CoreRuntimeCache as side effects of the returned Observables. Each
 * request runs on the scheduler taken from SchedulersFactory at construction, and nothing happens
 * until a caller subscribes. getUserId broadcasts EventUpdateUserInformation only after all
 * profile fields are stored.
 */
package ru.dorvolio.intercom.auth.data

import io.reactivex.Observable
import io.reactivex.Scheduler
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.push.PushManager
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.navigation.drawer.events.EventUpdateUserInformation
import ru.zenriria.core.entity.CoreRuntimeCache
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.repo.schedulers_factory.SchedulersFactory

class AuthProvider(private val myhomeApi: IMyHomeAPI,
                   schedulersFactory: SchedulersFactory,
                   private val storage: Storage,
                   private val pushManager: PushManager,
                   private val eventBus: RxEventBus) {
    private val scheduler: Scheduler = schedulersFactory.scheduler()

    fun getUserId(): Observable<Any> {
        return myhomeApi.getProfiles()
                .subscribeOn(scheduler)
                .map { r ->
                    storage.pushUserId = r.data.pushUserId
                    pushManager.register(r.data.pushUserId)
                    storage.username = r.data.subscriber.name
                    // A null accountId is stored as an empty string, but CoreRuntimeCache.userId
                    // is only overwritten when an id is present, so it otherwise keeps its
                    // previous value.
                    storage.accountId = (r.data.subscriber.accountId ?: "")
                    storage.subscriberId = r.data.subscriber.id.toString()
                    r.data.subscriber.accountId?.let {
                        CoreRuntimeCache.userId = it
                    }
                    CoreRuntimeCache.subscriberId = r.data.subscriber.id.toString()
                    storage.isCallSelectedPlaceOnly = r.data.callSelectedPlaceOnly
                    // Only the first phone is kept, and an empty list stores an empty string.
                    storage.phoneNumber = if (r.data.subscriberPhones.isNotEmpty()) r.data.subscriberPhones[0].number else EMPTY_STRING
                    eventBus.send(EventUpdateUserInformation())
                    Any()
                }
    }

    fun syncServerTime(): Observable<Boolean> {
        return myhomeApi.getServerParams()
                .subscribeOn(scheduler)
                .map { response -> response.data.timestamp - System.currentTimeMillis() / 1000 }
                .flatMap { timeShift ->
                    storage.timeShift = timeShift
                    Observable.just(true)
                }
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
