/*
 * Builds a single shared chain once. The chain sends each code from the SMS-code store together
 * with the latest login and address, then maps the answer. The login and the address enter through
 * withLatestFrom, so both must have emitted before a code arrives. The two public streams are
 * filters that split every answer into EnterAction and the rest.
 */
package ru.zenriria.domain.auth.login.insertSmsCode

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import ru.zenriria.domain.auth.EnterType
import ru.zenriria.domain.auth.IAuthMapper
import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse
import ru.zenriria.domain.auth.auth_by_password.actions.EnterAction
import ru.zenriria.domain.auth.login.ILoginInteractor
import ru.zenriria.domain.auth.login.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.storage.IContactAddressInteractor
import ru.zenriria.domain.auth.storage.ISmsCodeInteractor
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.ContractAddress
import ru.zenriria.repo.auth.IMyHomeAuthApi
import ru.zenriria.repo.auth.LoginPhone
import ru.zenriria.repo.http.AuthService

/**
 * The log-in by SMS code: each full code, with the login and the address the code was sent for (the login's answer,
 * or the one a resend went to), goes to the auth service; a token it gives is kept, as LoginByPasswordInteractor does.
 */
class AuthTokenInteractor(
    private val login: ru.zenriria.domain.auth.storage.ILoginInteractor,
    private val loginInteractor: ILoginInteractor,
    private val contactAddressInteractor: IContactAddressInteractor,
    private val smsCodeInteractor: ISmsCodeInteractor,
    private val repo: IMyHomeAuthApi,
    private val authService: AuthService,
    private val mapper: IAuthMapper
) : IAuthTokenInteractor {

    /**
     * Built in the constructor, so the source streams are read as soon as this object exists; both
     * filters below share this one chain.
     */
    private val authTokenActionsAndErrors: Observable<AuthByPasswordResponse> = authTokenActionsAndErrors()

    /**
     * By the time an EnterAction passes here, AuthService already holds its token.
     */
    override fun authTokenActionsWithoutErrors(): Observable<AuthByPasswordResponse> =
        authTokenActionsAndErrors.filter { it is EnterAction }

    /**
     * Every other answer, whatever its code.
     */
    override fun onlyAuthTokenErrors(): Observable<AuthByPasswordResponse> =
        authTokenActionsAndErrors.filter { it !is EnterAction }

    /**
     * share() runs each request and token update once for all subscribers; a late subscriber
     * misses earlier answers, and once the last one leaves the next subscriber starts the chain
     * afresh.
     */
    private fun authTokenActionsAndErrors(): Observable<AuthByPasswordResponse> {
        // startWith lets a code be sent before any real address arrives, using a
        // default-constructed ContractAddress; after that, the newest value from either source
        // wins.
        val address = Observable.merge(
            loginInteractor.loginActionsWithoutErrors().ofType(InsertSMSCodeAction::class.java).map { it.address },
            contactAddressInteractor.contactAddress()
        ).startWith(ContractAddress())
        // Only a new code fires a request, and codes that come before login.login() first emits
        // are dropped; onErrorReturnItem inside switchMap keeps a failed call from ending the
        // shared stream.
        return smsCodeInteractor.smsCode()
            .withLatestFrom(login.login(), address, Function3 { code: String, loginData: ru.zenriria.repo.auth.LoginData, contract: ContractAddress ->
                loginData.data to LoginPhone(
                    operatorId = contract.operatorId,
                    login = loginData.data,
                    accountId = contract.accountId,
                    profileId = contract.profileId,
                    confirm1 = code,
                    subscriberId = contract.subscriberId
                )
            })
            // A newer code drops the answer to an older one; a failed call counts as an unknown error.
            .switchMap { (login, body) ->
                repo.authByConfirmation(login, body)
                    .onErrorReturnItem(AuthResponse(AuthByPasswordResponse.Code.UNKNOWN_ERROR.code))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .toObservable()
            }
            .map { mapper.map(it, EnterType.ENTER_BY_PHONE) }
            .doOnNext { if (it is EnterAction) authService.updateToken(it.token) }
            .share()
    }
}
