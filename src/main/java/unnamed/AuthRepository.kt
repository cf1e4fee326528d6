package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The sign-in flow's event streams: auth events from the sign-in steps, session events from the
 * session they open.
 */
class AuthRepository {
    private val authEvents = PublishSubject.create<AuthEvent>()
    private val sessionEvents = PublishSubject.create<AuthEvent>()

    fun authEvents(): Observable<AuthEvent> = authEvents

    fun sessionEvents(): Observable<AuthEvent> = sessionEvents

    fun postAuthEvent(event: AuthEvent) = authEvents.onNext(event)

    fun postSessionEvent(event: AuthEvent) = sessionEvents.onNext(event)
}

class AuthInteractor(val repository: AuthRepository)
