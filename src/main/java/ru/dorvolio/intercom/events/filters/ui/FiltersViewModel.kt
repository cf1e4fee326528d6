/*
 * Loads the users and devices of the selected place for the filter screens and exposes them as
 * LiveData. Each public getter starts a fresh request and returns the same LiveData object, so
 * observers get every later result. Successful results are also copied into FiltersRuntimeCache,
 * and every subscription is disposed together when the ViewModel is cleared.
 */
package ru.dorvolio.intercom.events.filters.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.events.data.EventsProvider
import ru.dorvolio.intercom.events.filters.entity.DevicesListItem
import ru.dorvolio.intercom.events.filters.entity.FiltersRuntimeCache
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace
import ru.dorvolio.intercom.users.data.UserProvider
import ru.zenriria.core.eventbus.RxEventBus

class FiltersViewModel(
    private val eventBus: RxEventBus,
    private val storage: Storage,
    private val usersProvider: UserProvider,
    private val eventsProvider: EventsProvider
) : ViewModel() {

    private var users = MutableLiveData<List<SubscriberPlace>>()
    private var devices = MutableLiveData<List<DevicesListItem>>()
    private val disposals = CompositeDisposable()

    /**
     * Every call adds another subscription; repeated calls fetch again instead of reusing the last
     * result.
     */
    fun getUsersList(): LiveData<List<SubscriberPlace>> {
        getUsers()
        return users
    }

    fun getDevicesList(): LiveData<List<DevicesListItem>> {
        getDevices()
        return devices
    }

    private fun getUsers() {
        // A selected place id of 0 skips the request, so the LiveData gets no new value.
        if (storage.getSelectedPlaceId() != 0) {
            // postValue lets the result arrive on any thread; on error the empty handler posts
            // nothing, so observers keep the previous value.
            val subscription = usersProvider.getUsers(storage.getSelectedPlaceId()).subscribe({
                users.postValue(it)
                FiltersRuntimeCache.users = it
            }, {})
            disposals.add(subscription)
        }
    }

    private fun getDevices() {
        if (storage.getSelectedPlaceId() != 0) {
            val subscription = eventsProvider.getAllDevices(storage.getSelectedPlaceId()).subscribe({
                devices.postValue(it)
                FiltersRuntimeCache.devices = it
            }, {})
            disposals.add(subscription)
        }
    }

    override fun onCleared() {
        disposals.clear()
        super.onCleared()
    }
}
