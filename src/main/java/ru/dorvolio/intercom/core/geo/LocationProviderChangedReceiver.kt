/*
 * Checks connectivity and location-provider broadcasts and either starts the geo service or, if it
 * already runs, tells it to refresh through the event bus. onReceive picks a branch by intent
 * action, and every branch leads to startGeoService. That method first needs a stored account id,
 * then asks ActivityManager whether GeoService is among the running services.
 */
package ru.dorvolio.intercom.core.geo

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build

import kotlin.LazyThreadSafetyMode

import org.koin.core.KoinComponent

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.eventbus.RxEventBus

class LocationProviderChangedReceiver : BroadcastReceiver(), KoinComponent {

    private var internet_status = false

    private val eventBus by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<RxEventBus>() }
    private val storage by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<Storage>() }

    override fun onReceive(context: Context, intent: Intent) {
        when {
            // A connectivity change counts only when at least one network reports CONNECTED.
            intent.action == ConnectivityManager.CONNECTIVITY_ACTION -> if (checkInternetConnection(context)) {
                startGeoService(context)
            }
            intent.action == LocationManager.PROVIDERS_CHANGED_ACTION -> ((context.getSystemService(Context.LOCATION_SERVICE))
                    as LocationManager)
                    .let {
                        // A provider change goes on only while GPS is enabled, so switching GPS
                        // off does nothing here.
                        if (it.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            startGeoService(context)
                        }
                    }
            else -> startGeoService(context)
        }
    }

    private fun startGeoService(context: Context) {
        if (storage.accountId.isEmpty()) return

        if (isGeoServiceRunning(context, GeoService::class.java)) {
            // A running service is asked to refresh through the bus instead of being started a
            // second time.
            eventBus.send(EventGeoServiceUpdate())
        } else {
            val intent = Intent(context, GeoService::class.java)
            // The service is only started below Android O; nothing is started on newer versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(intent)
            }
        }
    }

    private fun isGeoServiceRunning(context: Context, geoService: Class<GeoService>) =
            ((context.getSystemService(Context.ACTIVITY_SERVICE)) as? ActivityManager)?.run {
                // Integer.MAX_VALUE asks for every running service, and the match is by fully
                // qualified class name. If no ActivityManager is available, the result is false.
                this.getRunningServices(Integer.MAX_VALUE).any { geoService.name == it.service.className }
            } ?: false

    private fun checkInternetConnection(context: Context): Boolean {
        // The field is reset on each call so that a true from an earlier broadcast cannot carry
        // into this result. A null manager or network list leaves it false.
        internet_status = false
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                ?.allNetworkInfo
                ?.forEach {
                    if (it.state == NetworkInfo.State.CONNECTED) {
                        internet_status = true
                    }
                }
        return internet_status
    }
}
