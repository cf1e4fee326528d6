/*
 * Runs address registration each time an SMS code arrives, taking the other fields from the latest
 * address check. It maps the server reply to a RegistrationResponse and stores the token on
 * success. One shared result stream is then split into a success output and an error output.
 */
package ru.zenriria.domain.registration.register_address

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import ru.zenriria.domain.auth.IMapperAuthResponse
import ru.zenriria.domain.registration.IRegistrationSmsCodeInteractor
import ru.zenriria.domain.registration.check_address.ICheckAddressInteractor
import ru.zenriria.domain.registration.check_address.actions.CheckAddressAction
import ru.zenriria.domain.registration.register_address.actions.RegisterSuccessAction
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.IMyHomeRegistrationApi
import ru.zenriria.repo.auth.RegistrationInfo
import ru.zenriria.repo.http.AuthService

class RegisterNewAddressInteractor(
    private val checkAddressInteractor: ICheckAddressInteractor,
    private val smsCodeInteractor: IRegistrationSmsCodeInteractor,
    private val repo: IMyHomeRegistrationApi,
    private val mapper: IMapperAuthResponse<AuthResponse, RegistrationResponse>,
    private val authService: AuthService
) : IRegisterNewAddressInteractor {


    override fun actions(): Observable<RegistrationResponse> = onlyActions
    override fun errors(): Observable<RegistrationResponse> = onlyErrors

    /**
     * Must be declared above the two filtered streams because property initializers run in order.
     * share() lets both filters reuse one upstream chain while subscribed, so each code triggers
     * one request.
     */
    private val actionsAndErrors = registrationActionsAndErrors()
    private val onlyActions = actionsAndErrors.filter(::isAction)
    private val onlyErrors = actionsAndErrors.filter { !isAction(it) }

    private fun isAction(it: RegistrationResponse) = it is RegisterSuccessAction

    /**
     * Pairs each SMS code with the latest CheckAddressAction; withLatestFrom drops codes that
     * arrive before any such action. switchMap disposes a pending request when a newer code
     * arrives. A failed request becomes an AuthResponse with code 777, which the mapper turns into
     * UnknownErrorAction, so the stream keeps running.
     */
    private fun registrationActionsAndErrors() =
        smsCodeInteractor.smsCode()
            .withLatestFrom(
                checkAddressInteractor.actions()
                    .filter { it is CheckAddressAction }
                    .map { it as CheckAddressAction },
                BiFunction { smsCode: String, checkAddressAction: CheckAddressAction ->
                    checkAddressAction to smsCode
                }
            )
            .switchMap { (checkAction, code) ->
                repo.registerAddress(
                    RegistrationInfo(
                        fullName = checkAction.name,
                        accountId = checkAction.accountId,
                        placeId = checkAction.placeId,
                        operatorId = checkAction.operatorId,
                        phoneNumber = checkAction.phoneNumber.toString(),
                        smsCode = code
                    )
                )
                    .onErrorReturnItem(AuthResponse(RegistrationResponse.Code.UnknownError.code))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .toObservable()
            }
            .onErrorReturnItem(AuthResponse(RegistrationResponse.Code.UnknownError.code))
            .map(mapper::map)
            .doOnNext {
                // This runs before share(), so the token is saved once per success, before either
                // filtered subscriber receives the action.
                if (it is RegisterSuccessAction) {
                    authService.updateToken(it.token)
                }
            }
            .share()
}
