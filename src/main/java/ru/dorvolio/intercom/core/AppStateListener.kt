/*
 * Tracks the front activity and a count of started activities through the lifecycle callbacks. On
 * each INCOMING SIP state it registers the call and passes it to the executor together with the
 * current visibility. Both the callback registration and the subscription happen in init, which
 * needs App.getInstance() already set by App.onCreate.
 */
package ru.dorvolio.intercom.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.zenriria.calls.ICallExecutor
import ru.zenriria.calls.ICallHelper
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger
import ru.zenriria.siphone.SipState

/**
 * Knows which activity is in front and whether one is visible, and hands each incoming SIP call to
 * the call executor. Registers itself for the app's activity callbacks when made.
 */
class AppStateListener(
    private val sipInteractor: ISipInteractor,
    private val storage: Storage,
    private val callHelper: ICallHelper,
    private val callExecutor: ICallExecutor,
    private val iLogger: ILogger,
) : Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null
        private set

    var activityVisible: Boolean = false
        private set

    /**
     * Started minus stopped activities; visible stays true while this is above zero, so moving
     * between two activities, where the next starts before the last stops, never reads as
     * background.
     */
    private var startedActivities = 0
    private val compositeDisposable = CompositeDisposable()

    init {
        App.getInstance().registerActivityLifecycleCallbacks(this)
        // getSipStatus may return null, and then no call is ever handled; errors from the stream
        // are dropped by the empty handler.
        sipInteractor.getSipStatus()
            ?.filter { it == SipState.INCOMING }
            ?.subscribe({
                // A failing onIncoming is caught and logged here, so the exception never reaches
                // the stream and later calls still arrive.
                try {
                    onIncoming(it.realm)
                } catch (e: Exception) {
                    iLogger.log(Logger.Tag.SIP, "message" to "incoming call failed", "error" to e.toString())
                }
            }, {})
            ?.let(compositeDisposable::add)
    }

    private fun onIncoming(realm: String) {
        val call = callHelper.registerIncoming(realm)
        iLogger.log(Logger.Tag.SIP, "message" to "incoming call", "realm" to realm, "visible" to activityVisible.toString())
        callExecutor.processIncoming(call, activityVisible)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        activityVisible = true
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        activityVisible = startedActivities > 0
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only the same instance is cleared, so a newer activity that has already resumed keeps
        // its place.
        if (currentActivity === activity) currentActivity = null
    }
}
