/*
 * Turns CONNECTIVITY_ACTION broadcasts into app-level connection state. On connect it posts
 * ConnectedEvent, logs a metrics entry and reports the network type to the interactor; WiFi also
 * passes the SSID and, from API 23, the active Network. On disconnect it posts DisconnectedEvent,
 * logs and calls disconnectedEvent. Dependencies are injected lazily by Koin, so Koin must be
 * started before the first broadcast.
 */
package ru.dorvolio.intercom.core.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger
import ru.zenriria.domain.connectToNetwork.ICurrentConnectedNetworkInteractor
import ru.zenriria.domain.connectToNetwork.TypeConnectToNetwork

class ConnectivityChangedReceiver : BroadcastReceiver(), KoinComponent {

    private val eventBus: RxEventBus by inject()
    private val currentConnectedNetworkInteractor: ICurrentConnectedNetworkInteractor by inject()
    private val logger: ILogger by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // as? yields null instead of throwing, and this value is read only for activeNetwork on
        // API 23 and above.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            val networkInfo =
                intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
            // A missing NetworkInfo extra counts as a disconnect, as does one that is present but
            // not connected.
            if (networkInfo != null && networkInfo.isConnected) {
                eventBus.send(ConnectedEvent())
                logger.log(Logger.Tag.METRICS, "message" to "301")
                // Types other than mobile and WiFi match no branch: the bus event and the log
                // still fire, but the interactor is not told.
                when(networkInfo.type) {
                    ConnectivityManager.TYPE_MOBILE -> currentConnectedNetworkInteractor.connectedEvent(
                        typeConnectToNetwork = TypeConnectToNetwork.CELLULAR
                    )
                    ConnectivityManager.TYPE_WIFI -> {
                        // activeNetwork exists only from API 23 (M), so older devices report WiFi
                        // without it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            currentConnectedNetworkInteractor.connectedEvent(
                                typeConnectToNetwork = TypeConnectToNetwork.WIFI,
                                ssid = networkInfo.extraInfo,
                                carrierNetwork = connectivityManager?.activeNetwork
                            )
                        } else {
                            currentConnectedNetworkInteractor.connectedEvent(
                                typeConnectToNetwork = TypeConnectToNetwork.WIFI,
                                ssid = networkInfo.extraInfo
                            )
                        }
                    }
                }
            } else {
                eventBus.send(DisconnectedEvent())
                logger.log(Logger.Tag.METRICS, "message" to "302")
                currentConnectedNetworkInteractor.disconnectedEvent()
            }
        }
    }
}
