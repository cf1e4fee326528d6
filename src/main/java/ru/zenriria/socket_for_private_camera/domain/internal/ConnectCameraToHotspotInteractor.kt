/*
 * Tracks the device's current network to tell when a camera's Wi-Fi hotspot has been joined, and
 * turns each incoming camera action into a ready, retry, timeout or cancel result. Actions enter
 * through updateAction into a subject. A shared switchMap pipeline then polls the current network
 * until it matches a camera SSID, the add wizard closes or the time window ends, and maps the last
 * event seen to an outgoing action. readyForAction, retryAction and timeoutAction are filtered
 * views of that one shared stream, so a newer action cancels the pending attempt for all three.
 * Time windows and retries depend on whether Android is below Q.
 */
package ru.zenriria.socket_for_private_camera.domain.internal

import android.os.Build

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.zenriria.domain.addWizard.CloseCurrentAddWizardAction
import ru.zenriria.domain.addWizard.ICloseCurrentAddWizardInteractor
import ru.zenriria.domain.connectToNetwork.ConnectToNetworkEvent
import ru.zenriria.domain.connectToNetwork.ConnectedEvent
import ru.zenriria.domain.connectToNetwork.ICurrentConnectedNetworkInteractor
import ru.zenriria.domain.connectToNetwork.TypeConnectToNetwork
import ru.zenriria.socket_for_private_camera.domain.IConnectCameraToHotspotInteractor
import ru.zenriria.socket_for_private_camera.domain.entity.BindProcessToNetwork
import ru.zenriria.socket_for_private_camera.domain.entity.CancelAction
import ru.zenriria.socket_for_private_camera.domain.entity.ConnectCameraToHotspotAction
import ru.zenriria.socket_for_private_camera.domain.entity.FailConnectToCameraWifi
import ru.zenriria.socket_for_private_camera.domain.entity.FailRequestToConnectHotspot
import ru.zenriria.socket_for_private_camera.domain.entity.RequestToConnectHotspot
import ru.zenriria.socket_for_private_camera.domain.entity.RequestToGetHotspotList
import ru.zenriria.socket_for_private_camera.domain.entity.RetryRequestToConnectHotspot
import ru.zenriria.socket_for_private_camera.domain.entity.RetryRequestToGetHotspotList

class ConnectCameraToHotspotInteractor(
    private val currentConnectedNetworkInteractor: ICurrentConnectedNetworkInteractor,
    private val closeCurrentAddWizardInteractor: ICloseCurrentAddWizardInteractor
) : IConnectCameraToHotspotInteractor {

    companion object {
        //время, что дается на подключение к камере
        private val PERIOD_SECONDS: Long = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) 15 else 60 //seconds

        /**
         * Only used below Q, because from Q on a wrong network maps straight to a failure.
         */
        private val RETRY_COUNT =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) 6 else 0

        private const val REPEAT_ACTION_DELAY = 1L //seconds

        /**
         * Both prefixes are matched with contains, so the text may sit anywhere in the SSID.
         */
        private const val CORRECT_HOTSPOT_PREFIX_FOR_LUNA = "IPCAP_"

        private const val CORRECT_HOTSPOT_PREFIX_FOR_IMOU = "Camera-"

        private val ERROR_MESSAGE = "Время подключения к камере истекло. Попробуйте снова"
    }

    /**
     * Every action from updateAction enters here. As a PublishSubject, it loses any action sent
     * before the pipeline is subscribed.
     */
    private val action = PublishSubject.create<ConnectCameraToHotspotAction>()
    /**
     * A BehaviorSubject, so a late subscriber still receives the most recent trigger.
     */
    private val connectAttemptToHotspotCamera = BehaviorSubject.create<Unit>()

    /**
     * share makes the three filtered views below run a single upstream pipeline and polling loop
     * instead of one per subscriber.
     */
    private val connectToNetworkActionObservable = connectToNetworkActionObservable()
        .share()
    private val connectToNetworkReadyForActionObservable = connectToNetworkActionObservable
        .filter { it is RequestToGetHotspotList || it is RequestToConnectHotspot }
    private val retryActionObservable = connectToNetworkActionObservable
        .filter { it is RetryRequestToGetHotspotList || it is RetryRequestToConnectHotspot }
    private val connectToNetworkFailRequestObservable = connectToNetworkActionObservable
        .filter { it is FailRequestToConnectHotspot }
        .map { it as FailRequestToConnectHotspot }
    private val connectAttemptToHotspotCameraObservable = connectAttemptToHotspotCameraObservable()

    /**
     * Below Q, this also triggers a check of whether the current network is already a camera
     * hotspot; the result comes out of connectAttemptToHotspotCamera.
     */
    override fun updateAction(action: ConnectCameraToHotspotAction) {
        this.action.onNext(action)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            connectAttemptToHotspotCamera.onNext(Unit)
    }

    override fun readyForAction(): Observable<ConnectCameraToHotspotAction> {
        return connectToNetworkReadyForActionObservable
    }

    override fun timeoutAction(): Observable<FailRequestToConnectHotspot> {
        return connectToNetworkFailRequestObservable
    }

    override fun retryAction(): Observable<ConnectCameraToHotspotAction> {
        return retryActionObservable
    }

    override fun connectAttemptToHotspotCamera(): Observable<Boolean> {
        return connectAttemptToHotspotCameraObservable
    }

    override fun bindProcessToNetwork(): Observable<BindProcessToNetwork> {
        // Every network event yields a BindProcessToNetwork. Only a camera hotspot connection
        // carries its network; any other event yields the no-argument form.
        return currentConnectedNetworkInteractor.execute()
            .map {
                if (it is ConnectedEvent) {
                    if (isCorrectNetworkEvent(it))
                        BindProcessToNetwork(it.network)
                    else
                        BindProcessToNetwork()
                }
                else
                    BindProcessToNetwork()
            }
    }

    private fun connectAttemptToHotspotCameraObservable(): Observable<Boolean> {
        // withLatestFrom emits only after the network stream has produced a value, so triggers
        // that arrive earlier are dropped. It emits true when the latest event is a camera hotspot
        // connection.
        return connectAttemptToHotspotCamera.withLatestFrom(
            currentConnectedNetworkInteractor.execute(),
            BiFunction<Unit, ConnectToNetworkEvent, Boolean> { _, currentConnectedNetwork ->
                isCorrectNetworkEvent(currentConnectedNetwork)
            })
    }

    private fun connectToNetworkActionObservable(): Observable<ConnectCameraToHotspotAction> {
        // Incoming FailRequestToConnectHotspot actions are dropped and never start an attempt.
        // switchMap disposes any running attempt when a newer action arrives.
        return action.filter { it !is FailRequestToConnectHotspot }
            .switchMap {
                // FailConnectToCameraWifi skips polling and fails at once.
                if (it is FailConnectToCameraWifi) Observable.just(
                    FailRequestToConnectHotspot(
                        ERROR_MESSAGE
                    )
                )
                else
                    attemptToStartActionWithCamera(it)
            }
    }

    private fun attemptToStartActionWithCamera(action: ConnectCameraToHotspotAction): Observable<ConnectCameraToHotspotAction> {
        // Resubscribes to the current network one second after each completion and merges in
        // wizard-close events. takeUntil keeps the first close or camera event and stops there;
        // otherwise take ends the window. lastElement picks the last event, and emits nothing if
        // the window saw none. Example: below Q, home Wi-Fi events keep arriving for 15 s, so the
        // last one is home Wi-Fi and mapActions returns a retry.
        return currentConnectedNetworkInteractor.execute().filter { it is Any }.map { it as Any }
            .repeatWhen { it.delay(REPEAT_ACTION_DELAY, TimeUnit.SECONDS) }
            .mergeWith(closeCurrentAddWizardInteractor.execute())
            .take(PERIOD_SECONDS, TimeUnit.SECONDS) // зависит от версии андроида
            .takeUntil { event ->
                event is CloseCurrentAddWizardAction ||
                        ((event as? ConnectToNetworkEvent)?.let(this::isCorrectNetworkEvent) ?: false)
            }
            .lastElement()
            .toObservable()
            .map { mapActions(it, action) }
    }

    private fun mapActions(
        event: Any, action: ConnectCameraToHotspotAction
    ): ConnectCameraToHotspotAction {
        return when {
            // Closing the wizard produces a cancel, whatever the network.
            event is CloseCurrentAddWizardAction -> CancelAction
            event is ConnectToNetworkEvent -> {
                if (isCorrectNetworkEvent(event)) {
                    // Success: the camera hotspot is connected.
                    mapToAction(action)
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Below Q, a wrong network leads to a retry or, once retries run out, an
                    // error.
                    mapToRetryActionOrError(action)
                } else {
                    FailRequestToConnectHotspot(ERROR_MESSAGE)
                }
            }
            else -> {
                // Any event of another type ends in failure.
                FailRequestToConnectHotspot(ERROR_MESSAGE)
            }
        }
    }

    private fun mapToAction(action: ConnectCameraToHotspotAction): ConnectCameraToHotspotAction {
        // A successful retry is turned back into its request form, so readyForAction only ever
        // carries request actions.
        return if (action is RetryRequestToGetHotspotList) {
            action.mapToRequestToGetHotspotList()
        } else if (action is RetryRequestToConnectHotspot) {
            action.mapToRequestToConnectHotspot()
        } else {
            action
        }
    }

    private fun mapToRetryActionOrError(action: ConnectCameraToHotspotAction): ConnectCameraToHotspotAction {
        // On the first failure a request becomes its retry form. A retry that fails again is
        // passed to nextAction with RETRY_COUNT and ERROR_MESSAGE.
        return if (action is RequestToGetHotspotList) {
            action.mapToRetryRequestToGetHotspotList()
        } else if (action is RequestToConnectHotspot) {
            action.mapToRetryRequestToConnectHotspot()
        } else if (action is RetryRequestToGetHotspotList) {
            action.nextAction(RETRY_COUNT, ERROR_MESSAGE)
        } else if (action is RetryRequestToConnectHotspot) {
            action.nextAction(RETRY_COUNT, ERROR_MESSAGE)
        } else {
            FailRequestToConnectHotspot(ERROR_MESSAGE)
        }
    }

    private fun isCorrectNetworkEvent(network: ConnectToNetworkEvent): Boolean {
        // Example: a ConnectedEvent of type WIFI with SSID "Camera-12" matches, while the same
        // SSID arriving as any other event type does not.
        return (network is ConnectedEvent)
                && (network.typeConnect == TypeConnectToNetwork.WIFI)
                && (network.ssid.contains(CORRECT_HOTSPOT_PREFIX_FOR_LUNA)
                        || network.ssid.contains(CORRECT_HOTSPOT_PREFIX_FOR_IMOU))
    }
}
