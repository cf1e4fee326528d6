/*
 * Combines the login, guest QR and deeplink sign-in flows into one stream of errors and one stream
 * of non-error actions, so callers watch a single source for each. Both streams are built once
 * when the object is created, and every call returns the same instance.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import ru.zenriria.domain.auth.deeplink.IDeeplinkAuthInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IGuestQRAuthInteractor

class AuthInteractor(
        private val loginInteractor: ILoginInteractor,
        private val guestQRAuthInteractor: IGuestQRAuthInteractor,
        private val deeplinkAuthInteractor: IDeeplinkAuthInteractor
) : IAuthInteractor {

    private val onlyAuthErrors = errors()
    private val authActionsWithoutErrors = actions()

    override fun onlyAuthErrors() = onlyAuthErrors

    override fun authActionsWithoutErrors() = authActionsWithoutErrors

    /**
     * Unlike actions(), this stream is neither shared nor replayed: each subscriber subscribes to
     * the three sources itself and sees only errors emitted after it subscribes.
     */
    private fun errors(): Observable<Any> =
            Observable.merge(
                    loginInteractor.onlyLoginErrors(),
                    guestQRAuthInteractor.onlyGuestQRAuthErrors(),
                    deeplinkAuthInteractor.onlyDeeplinkAuthErrors()
            )

    /**
     * replay(1).refCount() shares one upstream subscription among all subscribers and hands a late
     * subscriber the last action. When the last subscriber leaves, the sources are unsubscribed.
     */
    private fun actions(): Observable<Any> =
            Observable.merge(
                    loginInteractor.loginActionsWithoutErrors(),
                    guestQRAuthInteractor.guestQRAuthActionsWithoutErrors(),
                    deeplinkAuthInteractor.deeplinkAuthActionsWithoutErrors()
            ).replay(1).refCount()
}
