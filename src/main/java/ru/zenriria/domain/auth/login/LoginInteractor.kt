/*
 * Sends a login request each time execute() is called, using the latest login data from the
 * storage interactor, and maps the reply to a LoginResponse. One shared pipeline feeds two
 * filtered streams: prompts for the next step, and everything else, which is treated as an error.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.domain.auth.IMapper
import ru.zenriria.domain.auth.login.actions.ChooseAddressAction
import ru.zenriria.domain.auth.login.actions.InsertPasswordAction
import ru.zenriria.domain.auth.login.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.login.actions.LoginResponse
import ru.zenriria.domain.auth.login.actions.RegisterNewAddressAction
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.IMyHomeAuthApi
import ru.zenriria.repo.auth.LoginData

internal class LoginInteractor(
        private val nowLoginInteractor: ru.zenriria.domain.auth.storage.ILoginInteractor,
        private val repo: IMyHomeAuthApi,
        private val mapper: IMapper<AuthResponse, LoginResponse>)
    : ILoginInteractor {

    /**
     * A BehaviorSubject, so a subscriber that arrives after execute() still receives the last
     * trigger.
     */
    private val tryLogin = BehaviorSubject.create<Unit>()

    private val loginActionsWithoutErrors: Observable<LoginResponse>
    private val onlyLoginErrors: Observable<LoginResponse>
    /**
     * Must stay above the init block, because properties and init run in declaration order; moved
     * below, it would leave the filters reading null.
     */
    private val loginActionsAndErrors: Observable<LoginResponse> = loginActionsAndErrors()

    init {
        loginActionsWithoutErrors = loginActionsAndErrors
                .filter{ isAction(it) }
        onlyLoginErrors = loginActionsAndErrors
                .filter{ !isAction(it) }
    }

    override fun execute() {
        tryLogin.onNext(Unit)
    }

    override fun loginActionsWithoutErrors(): Observable<LoginResponse> = loginActionsWithoutErrors

    override fun onlyLoginErrors(): Observable<LoginResponse> = onlyLoginErrors

    /**
     * Only these four types count as actions, so every other response, unknown errors included,
     * goes to onlyLoginErrors.
     */
    private fun isAction(it: LoginResponse):Boolean{
        return it is InsertPasswordAction
                || it is ChooseAddressAction
                || it is RegisterNewAddressAction
                || it is InsertSMSCodeAction
    }

    private fun loginActionsAndErrors(): Observable<LoginResponse> {
        // switchMap drops a running request when a new trigger arrives, and a failed request
        // becomes an UnknownError response, so a failure does not end the stream.
        return tryLogin.withLatestFrom(nowLoginInteractor.login(), BiFunction<Unit, LoginData, String> { _, loginData -> loginData.data })
                .switchMap { username ->
                    repo.login(username)
                            .onErrorReturnItem(AuthResponse(LoginResponse.Code.UnknownError.code))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                            .toObservable()
                }
                .map { mapper.map(it) }
                .share()
    }

}
