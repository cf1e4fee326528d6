/*
 * Runs a started Android service that registers a circular geofence around each subscriber place
 * with auto-arming on and a known location, so that enter and exit transitions reach
 * ReceiveTransitionsIntentService through a PendingIntent. onStartCommand builds and connects a
 * GoogleApiClient. Once it connects, onConnected calls updateGeofences, which removes the previous
 * set, rebuilds geofenceList from storage and registers it. EventGeoServiceUpdate on the event bus
 * repeats that rebuild, and EventGeoServiceStop stops the service. When no place qualifies, the
 * service stops itself, and onDestroy unregisters everything.
 */
package ru.dorvolio.intercom.core.geo

import android.Manifest
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

import io.reactivex.disposables.CompositeDisposable

import org.koin.android.ext.android.inject

import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.logger.Logger

class GeoService : Service(),
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Null until onStartCommand creates it; updateGeofences does nothing but request a connection
     * while this is null or not yet connected.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    private var geofencingClient: GeofencingClient? = null

    /**
     * Holds the geofences last handed to addGeofences; their request IDs are what updateGeofences
     * uses to remove them before building a new set.
     */
    private val geofenceList = ArrayList<Geofence>()

    private val storage: Storage by inject()
    private val eventBus: RxEventBus by inject()
    private val eventDisposables = CompositeDisposable()

    /**
     * Subscribes when the instance is constructed, so events are handled until onDestroy disposes
     * the subscriptions.
     */
    init {
        val tag = GeoService::class.java.simpleName
        // An update arriving before the client connects only triggers a connect, and the rebuild
        // then happens in onConnected.
        eventDisposables.add(eventBus.subscribe(tag, EventGeoServiceUpdate::class.java) {
            updateGeofences()
        })
        // stopSelf leads to onDestroy, which removes the registered geofences.
        eventDisposables.add(eventBus.subscribe(tag, EventGeoServiceStop::class.java) {
            stopSelf()
        })
    }

    /**
     * Both the connect in onStartCommand and the reconnect in updateGeofences end here, so a
     * deferred rebuild runs as soon as the connection is up.
     */
    override fun onConnected(bundle: Bundle?) {
        updateGeofences()
    }

    private fun getGeofencingRequest(): GeofencingRequest {
        // With both initial triggers set, a device already inside a region gets an enter
        // transition when it is added, and one already outside gets an exit transition.
        return GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER or GeofencingRequest.INITIAL_TRIGGER_EXIT)
            .addGeofences(geofenceList).build()
    }

    private fun getPendingIntent(): PendingIntent {
        val intent = Intent(this, ReceiveTransitionsIntentService::class.java)
        // Request code 0 and the same target intent give back the same PendingIntent each time,
        // which lets onDestroy remove every geofence registered through it.
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Each start command builds a fresh client; connect is asynchronous, and START_NOT_STICKY
     * means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this).build()
        mGoogleApiClient!!.connect()

        geofencingClient = LocationServices.getGeofencingClient(this)

        Logger.log(Logger.Tag.GEO, "message" to "GEO : Start service")
        return START_NOT_STICKY
    }

    /**
     * Appends without clearing, so callers must clear geofenceList first and pass only places with
     * a non-null location, or the !! throws. The request ID is the place id, and the radius is
     * autoArmingRadius.
     */
    private fun setGeofences(places: List<SubscriberPlace>) {
        places.forEach {
            geofenceList.add(
                Geofence.Builder()
                    .setRequestId(it.place.id.toString())
                    .setCircularRegion(
                        it.place.location!!.latitude,
                        it.place.location!!.longitude,
                        it.place.autoArmingRadius.toFloat()
                    )
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(
                        Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT
                    )
                    .build()
            )
        }
    }

    fun updateGeofences() {
        Logger.startSession()
        // Returns early while the client is absent or disconnected; the connect call brings
        // control back through onConnected.
        if (mGoogleApiClient == null || !mGoogleApiClient!!.isConnected) {
            mGoogleApiClient?.connect()
            Logger.endSession()
            return
        }

        // Removes the previously registered geofences by request ID, so a rebuild replaces the set
        // rather than adding duplicates.
        if (geofenceList.isNotEmpty()) {
            val keyList = ArrayList<String>()
            geofenceList.forEach { geofence -> keyList.add(geofence.requestId) }
            geofencingClient?.removeGeofences(keyList)
            geofenceList.clear()
            Logger.log(Logger.Tag.GEO, "message" to "GEO : GeofencingClient clear Geofences $geofenceList")
        }

        // A null place list or no place that passes the filter leaves geofenceList empty, which
        // stops the service below.
        storage.getSubscriberPlaces()?.filter { it.place.autoArmingState && it.place.location != null }
            ?.let { setGeofences(it) }
        if (geofenceList.isNotEmpty()) {
            if (Build.VERSION.SDK_INT >= 23) {
                // On API 23 and above, nothing is registered without the fine location permission,
                // and the service keeps running.
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    geofencingClient?.addGeofences(getGeofencingRequest(), getPendingIntent())?.addOnCompleteListener {
                        when {
                            it.isSuccessful -> Logger.log(Logger.Tag.GEO, "message" to "GEO : GeofencingClient addGeofences $geofenceList")
                            else -> Logger.log(Logger.Tag.GEO, "message" to "GEO : GeofencingClient ERROR: ${it.exception} not addGeofences $geofenceList")
                        }
                    }
                }
            } else {
                geofencingClient?.addGeofences(getGeofencingRequest(), getPendingIntent())?.addOnCompleteListener {
                    when {
                        it.isSuccessful -> Logger.log(Logger.Tag.GEO, "message" to "GEO : GeofencingClient addGeofences $geofenceList")
                        else -> Logger.log(Logger.Tag.GEO, "message" to "GEO : GeofencingClient ERROR: ${it.exception} not addGeofences $geofenceList")
                    }
                }
            }
        } else {
            // Stops the service when no place qualifies, so it does not keep running with nothing
            // to watch.
            stopSelf()
            Logger.log(Logger.Tag.GEO, "message" to "GEO : Stop service. Geofences $geofenceList")
        }
        Logger.endSession()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.startSession()
        Logger.log(Logger.Tag.GEO, "message" to "GEO : Stop service. onDestroy")
        Logger.endSession()
        // Removes by PendingIntent, which covers every geofence registered through
        // getPendingIntent, then releases the client and the event subscriptions made in init.
        geofencingClient?.removeGeofences(getPendingIntent())
        mGoogleApiClient?.disconnect()
        eventDisposables.dispose()
    }

    override fun onConnectionSuspended(cause: Int) {
    }

    /**
     * Returns null because the service is only started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }
}
