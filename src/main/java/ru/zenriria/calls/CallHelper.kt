/*
 * Keeps the stored call list between the push that announces a call and the SIP invite that rings
 * it. registerPush stores a PUSH call with a fresh notification id and registers SIP for its call
 * id. registerIncoming later turns the newest stored call of the same realm into the INCOMING one.
 */
package ru.zenriria.calls

import io.reactivex.disposables.CompositeDisposable
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.zenriria.test.subscribeSkipError

class CallHelper : ICallHelper, KoinComponent {
    private val storage by inject<Storage>()
    private val sipInteractor by inject<ISipInteractor>()
    private val notificationHelper by inject<INotificationHelper>()
    private val compositeDisposable = CompositeDisposable()

    override fun registerPush(callId: String, realm: String) {
        storage.calls = storage.calls + Call(
            callId,
            realm,
            notificationHelper.addNewNotification(),
            CallStateType.PUSH,
            System.currentTimeMillis()
        )
        // The SIP server sends the invite only to a device registered for this call id.
        compositeDisposable.add(subscribeSkipError(sipInteractor.register(callId, true)) {})
    }

    override fun registerIncoming(realm: String): Call {
        val calls = storage.calls
        val announced = calls.lastOrNull { it.realm == realm }
        // Example: with [A(r1, PUSH), B(r2, PUSH)] stored, an invite from r1 gives [B, A as
        // INCOMING], keeping A's id, notification id and time; an invite from r3 appends a new
        // call with an empty id.
        val call = announced?.copy(type = CallStateType.INCOMING)
            ?: Call("", realm, notificationHelper.addNewNotification(), CallStateType.INCOMING, System.currentTimeMillis())
        storage.calls = calls.filter { it != announced } + call
        return call
    }
}
