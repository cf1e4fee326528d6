/*
 * Sends an incoming call to a video call screen, choosing the navigation path by whether an
 * activity is visible. Storage, notification helper and the other collaborators are resolved
 * lazily through Koin injection. In the not-visible path it also clears the call's notification
 * through both the helper and the app instance, then drops the call from stored calls.
 */
package ru.zenriria.calls

import android.content.Intent
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.inject
import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.dorvolio.intercom.video.navigation.VideoCallNavigationUnit
import ru.dorvolio.intercom.video.navigation.VideoCallSingleNavigationUnit
import ru.zenriria.calls.events.ICallEvents
import ru.zenriria.core.ext.removeNotification
import ru.zenriria.repo.http.AuthService

class CallExecutor : ICallExecutor {
    override val storage by inject<Storage>()
    override val callEvents by inject<ICallEvents>()
    override val authService by inject<AuthService>()
    override val sipInteractor by inject<ISipInteractor>()
    override val compositeDisposable = CompositeDisposable()
    private val notificationHelper by inject<INotificationHelper>()

    override fun processIncoming(call: Call, activityVisible: Boolean) {
        // The visible path only navigates, with FLAG_ACTIVITY_NEW_TASK, and leaves the
        // notification and the stored call list untouched.
        if (activityVisible) {
            VideoCallNavigationUnit().navigate(
                App.getInstance(),
                call.realm,
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        } else {
            VideoCallSingleNavigationUnit().navigate(App.getInstance(), call.realm)
            notificationHelper.removeNotification(call.notificationId)
            App.getInstance().removeNotification(call.notificationId)
            // The list is rewritten without every entry equal to this call by data-class equality,
            // so duplicate entries are all removed.
            storage.calls = storage.calls.filter { it != call }
        }
    }
}
