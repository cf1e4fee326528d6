/*
 * Turns geofence enter and exit events into state updates for subscriber places that have
 * auto-arming and a location. onHandleIntent collects the ids of the triggering geofences and
 * pushes them into the placeEntering subject. The subscription set up in init compares those ids
 * with the stored subscriber places. Where the stored state differs from the transition, it calls
 * prepareForUpdating, which sends the change through SubPlacesProvider.updatePlace. updatePlaces
 * opens a Logger session, and the end of onHandleIntent closes it.
 */
package ru.dorvolio.intercom.core.geo

import android.app.IntentService
import android.content.Intent

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import kotlin.LazyThreadSafetyMode

import org.koin.core.KoinComponent

import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.navigation.drawer.data.SubPlacesProvider
import ru.zenriria.core.logger.Logger

class ReceiveTransitionsIntentService :
        IntentService(TRANSITION_INTENT_SERVICE),
        KoinComponent {

    companion object {
        const val TRANSITION_INTENT_SERVICE = "TransitionsService"
        const val IN = "IN"
    }

    private var disposables = CompositeDisposable()

    /**
     * Maps a place id to its entering flag until the update succeeds. A successful update removes
     * its entry, and a failed one leaves it in place.
     */
    private val pendingUpdateMap = hashMapOf<Int, Boolean>()

    private val subPlacesProvider by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<SubPlacesProvider>() }
    private val storage by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<Storage>() }

    private val placeEntering: BehaviorSubject<PlaceEntering> = BehaviorSubject.create()

    init {
        disposables.add(placeEntering
                .subscribe({ placeInfo ->
                    storage.subscriberPlaces?.forEach { place ->
                        if (place.place.autoArmingState && place.place.location != null) {
                            placeInfo.placesId.forEach { placeId ->
                                val oldPlaceIsEntering = place.subscriberState.name == IN
                                // Request ids are parsed as integers and compared with
                                // place.place.id. An update is sent only when the stored state
                                // disagrees with the event. For example, a stored IN followed by
                                // an exit event gives false != true, so an update with false goes
                                // out.
                                if (place.place.id == placeId.toInt() && oldPlaceIsEntering != placeInfo.isEntering) {
                                    // The update is keyed by the subscriber place's own id, not by
                                    // the matched place.place.id.
                                    prepareForUpdating(place.id, placeInfo.isEntering)
                                }
                            }
                        }
                    }
                }, { }))
    }

    private fun checkAutoArming(placesId: List<String>, isEntering: Boolean) {
        placeEntering.onNext(PlaceEntering(placesId, isEntering))
    }

    private fun prepareForUpdating(placesId: Int, isEntering: Boolean) {
        // Clearing first means only this one place is sent, even if earlier entries are still
        // pending.
        pendingUpdateMap.clear()
        pendingUpdateMap[placesId] = isEntering
        updatePlaces()
    }

    private fun updatePlaces() {
        Logger.startSession()
        pendingUpdateMap.forEach { (placesId, isEnter) ->
            disposables.add(subPlacesProvider.updatePlace(placesId, isEnter)
                    .subscribe({
                        Logger.log(Logger.Tag.GEO, "message" to "GEO : Geofence updatePlaces $placesId $isEnter")
                        pendingUpdateMap.remove(placesId)
                    }, {
                        Logger.log(Logger.Tag.GEO, "message" to "GEO : Geofence ERROR updatePlaces $placesId $isEnter")
                    }))
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or a missing GeofencingEvent returns at once.
        with(GeofencingEvent.fromIntent(intent ?: return) ?: return) {
            when {
                hasError() -> {
                    Logger.log(Logger.Tag.GEO, "message" to "GEO : Intent Service Geo Event  ERROR ${hasError()}")
                    return
                }
                // Only enter and exit are acted on. Other transitions, such as dwell, skip
                // straight to ending the session.
                geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                        geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT -> {
                    Logger.log(Logger.Tag.GEO, "message" to "GEO : Intent Service Geo Event geofenceTransition = $geofenceTransition")
                    // With no triggering geofences the id list is empty, so no place matches.
                    checkAutoArming(triggeringGeofences.orEmpty().map { it.requestId }, geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER)
                }
            }
        }
        Logger.endSession()
    }
}
