/*
 * Drives the incoming intercom call screen. On the first view attach it uses `realm` to look up
 * the access-control id, place id and entrance count, loads the camera id for video, starts
 * ringing and follows the SIP state to stop ringing and close the views. The user actions answer,
 * open, hang up and loudspeaker go to `sipInteractor` or `myHomeProvider`, and each view is
 * updated from the result. The flags `answered`, `opened`, `finished` and `newView` let a view
 * attached later restore the call state. `Timer` threads handle delayed work: they drop an opened
 * but unanswered call, revert the opened display and hang up after losing the network.
 */
package ru.dorvolio.intercom.video

import java.util.Timer
import java.util.TimerTask

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.dorvolio.intercom.auth.data.SipProvider
import ru.dorvolio.intercom.core.mvp.Presenter
import ru.dorvolio.intercom.core.network.ConnectedEvent
import ru.dorvolio.intercom.core.network.DisconnectedEvent
import ru.dorvolio.intercom.domphone.domain.IDevicesInteractor
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger
import ru.zenriria.domain.paymentAlert.entity.PaymentAlertViewData
import ru.zenriria.repo.http.PaymentException
import ru.zenriria.siphone.SipState
import ru.zenriria.test.subscribeSkipError

class VideoPresenter(private val sipInteractor: ISipInteractor,
                     private val myHomeProvider: SipProvider,
                     private val devicesInteractor: IDevicesInteractor,
                     private val logger: ILogger,
                     private val rxEventBus: RxEventBus) : Presenter<IVideoView>(), IVideoPresenter {

    /**
     * Besides holding the camera lookup, a non-null value marks that the first attach has already
     * run. It is disposed only in `onDestroy`.
     */
    private var cameraIdDisp: Disposable? = null
    /**
     * Every device lookup in `onViewAttached` reads this value, so it must be set before the first
     * attach.
     */
    var realm: String = ""
    /**
     * A value of 0 here or in `placeId` makes `onViewAttached` decline the call and close the
     * views.
     */
    private var accessControlId: Int = 0
    private var placeId: Int = 0
    private var cameraId: Long = 0L
    /**
     * Set to true when the realm has fewer than two entrances. For example, one entrance shows the
     * preview picture and two entrances do not.
     */
    private var showSlideshow: Boolean = true
    /**
     * Set on CALL_ENDED or CALL_ERROR so that a view attached afterwards closes straight away.
     */
    private var finished = false

    override fun onViewAttached(view: IVideoView) {
        super.onViewAttached(view)
        // The lookup and subscriptions run only on the first attach. A re-attached view
        // skips this and only gets the saved call state re-rendered below.
        if (cameraIdDisp == null) {
            accessControlId = devicesInteractor.getAccessControlIdFromRealm(realm)
            showSlideshow = devicesInteractor.getEntrancesForRealm(realm).size < 2

            placeId = devicesInteractor.getPlaceIdFromRealm(realm)

            // The lookup subscribes on a new thread. Each camera id it emits is stored and pushed
            // to every attached view.
            cameraIdDisp = devicesInteractor.getCameraIdForAccessControl(placeId, accessControlId)
                    .subscribeOn(Schedulers.newThread())
                    .subscribeSkipError {
                        cameraId = it
                        getViews().forEach { it.showVideo(cameraId) }
                    }
            logger.log(Logger.Tag.METRICS, "message" to "4", "access control id" to accessControlId.toString())
            // Ringing starts once per presenter, and CONNECTED, CALL_ENDED and CALL_ERROR each
            // stop it. The empty handlers ignore both the result and any error.
            sipInteractor.startRinging()
                    .subscribe( {}, {} )

            // If `getSipStatus` returns null, nothing is subscribed. Otherwise the subscription is
            // kept in `disposables`.
            sipInteractor.getSipStatus()
                    ?.subscribe({
                        when (it) {
                            SipState.CONNECTED -> {
                                sipInteractor.stopRinging()
                                        .subscribe({}, {})
                                // This marks the call answered even when it connected without
                                // `answer()`, so re-attached views also show the answered state.
                                answered = true
                            }
                            SipState.CALL_ENDED -> {
                                sipInteractor.stopRinging()
                                        .subscribe({}, {})
                                finished = true
                                logger.log(Logger.Tag.SIP, "message" to "sending close command to window from sip call is ended")
                                getViews().forEach { it.close() }
                            }
                            SipState.CALL_ERROR -> {
                                sipInteractor.stopRinging()
                                        .subscribe({}, {})
                                finished = true
                                logger.log(Logger.Tag.SIP, "message" to "sending close command to window from sip call is ERROR")
                                getViews().forEach { it.close() }
                            }
                            else -> {}
                        }
                    }, {})?.let(disposables::add)
        }

        // The preview picture and door opening need both ids, so a missing one ends the call here.
        if (placeId != 0 && accessControlId != 0) {
            if (showSlideshow) getViews().forEach { it.showPreviewPicture(placeId, accessControlId) }
            getViews().forEach { it.showIncomingCallAddressText(devicesInteractor.getAddressfromRealm(realm).orEmpty()) }
            getViews().forEach { it.showIncomingCall() }
            // This runs on every attach with valid ids, so each such attach adds another pair of
            // bus subscriptions.
            checkNetworkSubscription()
            // `newView` is false only after a first attach with valid ids. Later attaches
            // re-render the answered, opened or closed, and finished state.
            if (!newView) {
                if (answered) {
                    getViews().forEach { it.showAnswered() }
                }
                if (opened) {
                    getViews().forEach { it.showOpenedAnswer() }
                } else {
                    getViews().forEach { it.showClosed() }
                }

                if (finished) {
                    logger.log(Logger.Tag.SIP, "message" to "sending close command to window from secondary attach view")
                    getViews().forEach { it.close() }
                }
            }
            newView = false
        } else {
            logger.log(Logger.Tag.SIP, "message" to "sending close command to window from attach view and no information about place id or access control id")
            sipInteractor.decline()
                    .subscribe({}, {})
            getViews().forEach { it.close() }
        }
    }

    private fun tryToShowVideo() {}

    override fun onDestroy() {
        cameraIdDisp?.dispose()
        super.onDestroy()
    }

    /**
     * True from `open()` until the showClosed timer fires or the open request fails.
     */
    private var opened: Boolean = false
    /**
     * Set by `answer()` or by SIP CONNECTED, but not by `open()`.
     */
    private var answered: Boolean = false
    private var newView: Boolean = true
    private var showClosedTimer: Timer? = null


    /**
     * An unanswered call is answered first and shown as answered, but `answered` stays false here.
     * The door is opened in both cases.
     */
    override fun open() {
        opened = true

        if (!answered) {
            sipInteractor.answer().subscribe({ success ->
                if (!success) {
                    logger.log(Logger.Tag.SIP, "message" to "sending close command to window when can't answer call")
                    getViews().forEach { it.close() }
                }
            }, { onError(it) })
            getViews().forEach { it.showAnswered() }

            // The timer is not stored, so after 8000 ms it always declines the call and closes the
            // views. It runs on its own non-daemon thread rather than the caller's.
            Timer("dropCall", false).schedule(object : TimerTask() {
                override fun run() {
                    opened = false
                    sipInteractor.decline()
                            .subscribe({}, {})
                    logger.log(Logger.Tag.SIP, "message" to "sending close command to window from open without answer timeout")
                    getViews().forEach { it.close() }
                }
            }, 8000)
        }

        logger.log(Logger.Tag.METRICS, "message" to "6", "access control id" to accessControlId.toString())

        openAccessControl(placeId, accessControlId)

        getViews().forEach { it.showOpenedAnswer() }
    }

    private fun openAccessControl(placeId: Int, accessControlId: Int) {
            // On success the opened display reverts after 6000 ms. On failure the views show an
            // open error at once and the closed state after 1000 ms. Each call replaces
            // `showClosedTimer`.
            myHomeProvider.openControl(placeId, accessControlId, 0).subscribe({
                showClosedTimer = Timer("showClosed").apply {
                    schedule(object : TimerTask() {
                        override fun run() {
                            opened = false
                            getViews().forEach { it.showClosed() }
                        }
                    }, 6000)
                }
        }, {
            opened = false
            getViews().forEach { it.showOpenError() }
            // `onError` shows a payment alert only for `PaymentException`, and `showError` then
            // receives every error.
            onError(it)
            showError(it)
            showClosedTimer = Timer("showClosed").apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        opened = false
                        getViews().forEach { it.showClosed() }
                    }
                }, 1000)
            }
        })
    }

    override fun disableLoudSpeaker() {
        // Both success and error set the views to the disabled state, so the display changes even
        // if the SIP call fails. `enableLoudSpeaker` below does the same for the enabled state.
        sipInteractor.disableLoudSpeaker().subscribe({
            getViews().forEach { it.showDisabledLoudSpeaker() }
        }, { getViews().forEach { it.showDisabledLoudSpeaker() } })

    }

    override fun enableLoudSpeaker() {
        sipInteractor.enableLoudSpeaker().subscribe({
            getViews().forEach { it.showEnabledLoudSpeaker() }
        }, { getViews().forEach { it.showEnabledLoudSpeaker() } })
    }

    /**
     * Metric "7" is logged only for a call that was never answered. Declining and closing happen
     * either way.
     */
    override fun hangCall() {
        if (!answered) {
            logger.log(Logger.Tag.METRICS, "message" to "7", "access control id" to accessControlId.toString())
        }
        sipInteractor.decline()
                .subscribe({}, {})
        logger.log(Logger.Tag.SIP, "message" to "sending close command to window from hang call")
        getViews().forEach { it.close() }
    }

    /**
     * The views show the answered state before the SIP result arrives. A false result or an error
     * closes them.
     */
    override fun answer() {
        logger.log(Logger.Tag.METRICS, "message" to "5", "access control id" to accessControlId.toString())
        answered = true
        getViews().forEach { it.showAnswered() }
        sipInteractor.answer().subscribe({ success ->
            if (!success) {
                logger.log(Logger.Tag.SIP, "message" to "sending close command to window from answer when can't answer")
                getViews().forEach { it.close() }
            }
        }, {
            onError(it)
            logger.log(Logger.Tag.SIP, "message" to "sending close command to window from answer when can't answer")
            getViews().forEach { it.close() }
        })
    }

    /**
     * When video fails, the preview picture is shown instead, but only under the same entrance
     * rule used on attach.
     */
    override fun videoLoadError() {
        if (showSlideshow) getViews().forEach { it.showPreviewPicture(placeId, accessControlId) }
    }

    override fun mute() {
        sipInteractor.mute()
    }

    private var showIncomingCallTimer: Timer? = null

    private fun checkNetworkSubscription() {
        // Each DisconnectedEvent restarts a 5000 ms timer that calls `hangCall`, and a
        // ConnectedEvent cancels it. For example, a disconnect at 0 s followed by a reconnect at 3
        // s keeps the call, while no reconnect hangs up at 5 s.
        eventDisposables.add(rxEventBus.subscribe(VideoPresenter::class.java.name, DisconnectedEvent::class.java, {
            showIncomingCallTimer?.cancel()
            showIncomingCallTimer = Timer("drop connection").apply {
                this?.schedule(object : TimerTask() {
                    override fun run() {
                        logger.log(Logger.Tag.SIP, "message" to "hanging call after no network timeout")
                        hangCall()
                    }
                }, 5000)
            }
        }))
        eventDisposables.add(rxEventBus.subscribe(VideoPresenter::class.java.name, ConnectedEvent::class.java, {
            showIncomingCallTimer?.cancel()
            showIncomingCallTimer?.purge()
            showIncomingCallTimer = null
        }))

    }

    /**
     * Throwables other than `PaymentException` are ignored here.
     */
    private fun onError(t: Throwable) {
        when (t) {
            is PaymentException ->
                getViews().forEach { it.showPaymentAlert(PaymentAlertViewData(t.errorMessage, t.paymentUrl)) }
        }
    }
}
