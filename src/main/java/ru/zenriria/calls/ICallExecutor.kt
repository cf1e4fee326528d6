/*
 * Contract for showing an incoming call. Implementations are Koin components that supply storage,
 * call events, auth, SIP and a disposable container, and processIncoming picks its path by whether
 * an app activity is visible.
 */
package ru.zenriria.calls

import io.reactivex.disposables.CompositeDisposable
import org.koin.core.KoinComponent
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.zenriria.calls.events.ICallEvents
import ru.zenriria.repo.http.AuthService

/**
 * Shows an incoming call to the user.
 */
interface ICallExecutor : KoinComponent {
    val storage: Storage
    val callEvents: ICallEvents
    val authService: AuthService
    val sipInteractor: ISipInteractor
    val compositeDisposable: CompositeDisposable

    fun processIncoming(call: Call, activityVisible: Boolean)
}
