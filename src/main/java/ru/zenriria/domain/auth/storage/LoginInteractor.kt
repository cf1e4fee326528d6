/*
 * Keeps the current login as a stream and saves each emitted value. Logins arrive either from
 * update() or from deeplink actions that carry a login. Both feed one merged stream, which begins
 * with an AUTH_BY_CONFIRMATION default. Every item that reaches a subscriber is written to
 * storage, and getLogin() reads that value back instead of the stream.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.domain.auth.deeplink.IDeeplinkAuthInteractor
import ru.zenriria.domain.auth.deeplink.actions.ChooseAddressAction as DeeplinkChooseAddressAction
import ru.zenriria.domain.auth.deeplink.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.deeplink.actions.NotHaveAddressInsertSMSCodeAction
import ru.zenriria.repo.auth.LoginData
import ru.zenriria.repo.auth.LoginType
import ru.zenriria.repo.localStorage.Storage

class LoginInteractor(
    private val deeplinkAuthInteractor: IDeeplinkAuthInteractor,
    private val storage: Storage
): ILoginInteractor {

    private val loginSubject: BehaviorSubject<LoginData> = BehaviorSubject.create()

    /**
     * Built once at construction. Because the storage write sits in doOnNext, storage changes only
     * while something is subscribed, and each subscriber repeats the write.
     */
    private val loginData : Observable<LoginData> = loginObservable()

    override fun getLogin(): LoginData {
        return storage.userAuthData
    }

    /**
     * Example: update(GUEST_CONFIRMATION, "123") emits LoginData(GUEST_CONFIRMATION, "7123"). For
     * any other type, the text passes unchanged.
     */
    override fun update(loginType: LoginType, loginData: String) {
        // guest logins get the leading digit prepended
        val normalizedPhone = if (loginType == LoginType.GUEST_CONFIRMATION)
            "$FIRST_NUMERIC$loginData"
        else
            loginData

        loginSubject.onNext(
            LoginData(
                loginType,
                normalizedPhone
            )
        )
    }

    override fun login(): Observable<LoginData> {
        return loginData
    }

    private fun loginObservable(): Observable<LoginData> {
        return Observable.merge(
            loginSubject,
            deeplinkAuthInteractor.deeplinkAuthActionsWithoutErrors()
                .filter {
                    it is InsertSMSCodeAction ||
                    it is DeeplinkChooseAddressAction ||
                    it is NotHaveAddressInsertSMSCodeAction
                }
                .map {
                    // The else branch is never taken after the filter. Deeplink logins become
                    // GUEST_CONFIRMATION but, unlike update(), get no FIRST_NUMERIC prefix.
                    when (it) {
                        is InsertSMSCodeAction -> it.login
                        is DeeplinkChooseAddressAction -> it.login
                        is NotHaveAddressInsertSMSCodeAction -> it.login
                        else -> EMPTY_STRING
                    }
                }
                .map { LoginData(LoginType.GUEST_CONFIRMATION, it) }
        )
        .startWith(LoginData(LoginType.AUTH_BY_CONFIRMATION, EMPTY_STRING))
        .doOnNext { data ->
            storage.userAuthData = data
        }
    }

    companion object {
        private const val EMPTY_STRING = ""
        private const val FIRST_NUMERIC = "7"
    }
}
