/*
 * Loads the subscriber's places and makes sure each access-control device in them has a SIP
 * device, keeping those devices in an in-memory list that is backed by storage.
 * refreshDevicesAndPlaces gets places from getPlaces, runs createSipDeviceIfItNotPresent for every
 * access control and then emits the device list. Newly created devices go into sipKDLIst, and a
 * timer saves the list and registers SIP once new creations stop. getPlaces also sorts the places,
 * updates the payment flag, merges cameras into the runtime cache and picks a place when the
 * stored selection is missing.
 */
package ru.dorvolio.intercom.navigation.drawer.data

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import ru.dorvolio.intercom.auth.data.model.SipDevice
import ru.dorvolio.intercom.auth.data.model.SipKD
import ru.dorvolio.intercom.core.IPaymentInteractor
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.devices.provider.CreateSipDeviceBody
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.zenriria.cameras.entity.runtime.CamerasRuntimeCache
import ru.zenriria.core.logger.Logger
import ru.zenriria.core.rx.IDefaultScheduler
import timber.log.Timber

class SubPlacesProvider(
    private val api: IMyHomeAPI,
    private val scheduler: IDefaultScheduler,
    private val storage: Storage,
    private val sipInteractor: ISipInteractor,
    private val selectPlaceInteractor: ISelectPlaceInteractor,
    private val paymentInteractor: IPaymentInteractor
) {
    /**
     * Device list matched by placeId plus accessControlId; it is seeded from storage the first
     * time a device is looked up while the list is empty.
     */
    private val sipKDLIst: MutableList<SipKD> = mutableListOf()
    /**
     * Holds the SIP registration subscription that the save timer starts; the subscription is
     * cleared on both success and error.
     */
    private val compositeDisposable = CompositeDisposable()

    fun createInvite(placeId: Int): Observable<SubscriberInvite> =
        api.createInvite(SubscriberInviteRequest(placeId))
            .map { it.data }
            .compose(scheduler.apply())

    fun acceptInvite(invite: SubscriberInvite): Observable<SubscriberPlace> =
        api.acceptInvite(invite)
            .map { it.data }
            .compose(scheduler.apply())

    /**
     * Passing force skips the cached places. Example: places with 3 and 0 access controls give
     * three device calls, and the place with none is filtered out. A null forpostGroupId is
     * compared and stored as 0.
     */
    fun refreshDevicesAndPlaces(force: Boolean = false): Observable<List<SipKD>> = getPlaces(force)
        .flatMap { subscriberPlaces ->
            Observable.fromIterable(subscriberPlaces
                .filter { it.place.accessControls.isNotEmpty() })
                .flatMap { subscriberPlace ->
                    Observable.fromIterable(subscriberPlace.place.accessControls)
                        .flatMap { controlDevice ->
                            createSipDeviceIfItNotPresent(
                                subscriberPlace.place.id,
                                controlDevice.id,
                                controlDevice.forpostGroupId?.toLong() ?: 0L,
                                controlDevice.name
                            )
                        }
                }.toList().toObservable()
        }.map {
            // toList waits for every device call; the stream then emits the in-memory list, which
            // already holds the devices just created, or the stored list while that one is empty.
            return@map synchronized(sipKDLIst) { if (sipKDLIst.isEmpty()) storage.sipableKDS else sipKDLIst.toList() }
        }.compose(scheduler.apply())

    /**
     * The one pending save timer; it is replaced on each device creation.
     */
    private var addTimer: Timer? = null

    private fun createSipDeviceIfItNotPresent(
        placeId: Int,
        controlDeviceId: Int,
        controlDeviceForpostGroupId: Long,
        controlDeviceName: String
    ): Observable<SipDevice> {
        // Seeding happens only while the list is empty, so an empty stored list leaves it empty
        // and the seeding is tried again on the next call.
        if (sipKDLIst.isEmpty()) {
            val kdsLis: MutableList<SipKD>? = storage.sipableKDS
            if (kdsLis != null) {
                sipKDLIst.addAll(kdsLis)
                storage.sipableKDS = kdsLis
            }
        }
        val sipKD = sipKDLIst.firstOrNull { it.placeId == placeId && it.accessControlId == controlDeviceId }
        // A stored entry with a SIP id is reused without a network call. If the group id or name
        // has changed (say "Gate" becomes "Gate 2"), the entry is replaced at the same index with
        // the same sip, and storage is rewritten.
        return if (sipKD?.sip != null && sipKD.sip?.id != null) {
            if (sipKD.forpostGroupId != controlDeviceForpostGroupId || sipKD.name != controlDeviceName) {
                val index = sipKDLIst.indexOf(sipKD)
                sipKDLIst[index] = SipKD(
                    sipKD.sip,
                    controlDeviceName,
                    placeId,
                    controlDeviceId,
                    controlDeviceForpostGroupId
                )
                storage.sipableKDS = sipKDLIst
            }
            // Emits the sip of the matched entry; the SIP device does not change when the entry is
            // replaced.
            Observable.just(sipKD.sip)
        } else api.createSipDevices(
            placeId,
            controlDeviceId,
            CreateSipDeviceBody(storage.installationId)
        )
            .map {
                // The realm falls back to the text "null" so the log field is never null.
                Logger.log(
                    Logger.Tag.COMMON,
                    "message" to "create sip device ${it.data?.login}",
                    "realm" to (it.data?.realm ?: "null").toString()
                )
                synchronized(sipKDLIst) { sipKDLIst.add(SipKD(it.data, controlDeviceName, placeId, controlDeviceId, controlDeviceForpostGroupId)) }
                // Saving and SIP registration run once, a second after the last created device
                addTimer?.let { timerUkkSaveAllDevices ->
                    timerUkkSaveAllDevices.cancel()
                    // Cancelling the old timer restarts the 1000 ms delay. Devices created 200 ms
                    // apart therefore trigger one save about a second after the last one.
                    timerUkkSaveAllDevices.purge()
                    addTimer = null
                }
                addTimer = Timer("saveAllDevices").apply {
                    schedule(object : TimerTask() {
                        override fun run() {
                            // Stores a copy taken under the lock, so later additions do not change
                            // what is saved.
                            storage.sipableKDS = synchronized(sipKDLIst) { sipKDLIst.toMutableList() }
                            compositeDisposable.add(
                                sipInteractor.register()
                                    .subscribe({
                                        compositeDisposable.clear()
                                    }, {
                                        compositeDisposable.clear()
                                    })
                            )
                            // Ends the timer's thread after its single run.
                            this@apply.cancel()
                        }
                    }, 1000)
                }
                Timber.i("SIP | SipDevices: $sipKDLIst")

                // If data is null this throws, and onErrorReturn below turns the failure into an
                // empty SipDevice.
                it.data!!
            }.onErrorReturn {
                Logger.log(
                    Logger.Tag.COMMON,
                    "message" to "error while creating sip device: ${it.message}"
                )
                // Returning a value instead of an error keeps one failed control from ending the
                // whole toList in refreshDevicesAndPlaces.
                SipDevice()
            }
            .compose(scheduler.apply())
    }

    /**
     * Sends "in" when the subscriber has entered the place and "out" otherwise.
     */
    fun updatePlace(
        placeId: Int,
        isEntered: Boolean
    ): Observable<SubscriberPlace> =
        api.updatePlace(SubscriberPlaceBody(placeId, if (isEntered) "in" else "out"))
            .map { it.data }
            .compose(scheduler.apply())

    /**
     * Overload for place settings, with the auto-arming flag and the radius.
     */
    fun updatePlace(placeId: Int, autoArming: Boolean, radius: Int): Observable<Place> =
        api.updatePlace(PlaceSettingsBody(placeId, autoArming, radius))
            .map { it.data }
            .compose(scheduler.apply())

    private fun getPlaces(force: Boolean = false): Observable<List<SubscriberPlace>> {
        storage.subscriberPlaces?.let {
            // The cache is used only when it is non-empty and force is false; an empty cache falls
            // through to the network.
            if (it.isNotEmpty() && !force) {
                return Observable.just(storage.subscriberPlaces)
            }
        }
        return api.getPlaces()
            .map { response ->
                val subscriberPlaces = response.data
                    .sortedWith(compareBy({ it.subscriberType }, { it.id }))
                // Places are sorted by subscriberType and then by id before they are stored and
                // returned.
                paymentInteractor.update(response.isPaymentEnable())
                storage.subscriberPlaces = subscriberPlaces
                subscriberPlaces.forEach { subscriberPlace ->
                    subscriberPlace.place.cameras
                        .forEach {
                            // Cameras are merged by id: an unknown id is added, and a known one is
                            // swapped only when it is not equal to the new mapping.
                            val camera = CamerasRuntimeCache.cameras.firstOrNull { that -> that.id == it.toMyHomeCamera().id }

                            if (camera == null) {
                                CamerasRuntimeCache.cameras.add(it.toMyHomeCamera())
                            } else {
                                val cam = CamerasRuntimeCache.cameras.firstOrNull { that -> that.id == it.toMyHomeCamera().id }
                                if (cam != it.toMyHomeCamera()) {
                                    CamerasRuntimeCache.cameras.remove(cam)
                                    CamerasRuntimeCache.cameras.add(it.toMyHomeCamera())
                                }
                            }
                        }
                    // Writes the same sorted list on each pass of the loop.
                    storage.subscriberPlaces = subscriberPlaces
                }
                // When the stored selected id is not among the places, the first place is
                // selected; an empty list leaves the selection unchanged.
                if (subscriberPlaces.firstOrNull { it.place.id == storage.selectedPlaceId } == null) {
                    subscriberPlaces.firstOrNull()?.let { selectPlaceInteractor.update(it) }
                }
                subscriberPlaces
            }
            .compose(scheduler.apply())
    }

}
