/*
 * Turns each check-address click into a server check. The click is paired with the latest address
 * and login data, sent to the registration API, and the reply is mapped to a CheckAddressResponse.
 * One shared stream is then split into actions (CheckAddressAction instances) and errors
 * (everything else).
 */
package ru.zenriria.domain.registration.check_address

import io.reactivex.Observable
import ru.zenriria.domain.auth.IMapperAuthResponse
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.domain.registration.check_address.actions.CheckAddressAction
import ru.zenriria.domain.registration.screen.IRegistrationAddressCombiner
import ru.zenriria.repo.auth.AuthResponse
import ru.zenriria.repo.auth.IMyHomeRegistrationApi
import ru.zenriria.repo.auth.NewAddress
import ru.zenriria.repo.schedulers_factory.SchedulersFactory

class CheckAddressInteractor(
    private val registrationApi: IMyHomeRegistrationApi,
    private val combiner: IRegistrationAddressCombiner,
    private val loginInteractor: ILoginInteractor,
    private val schedulersFactory: SchedulersFactory,
    private val clickOnCheckAddressInteractor: IClickOnCheckAddressInteractor,
    private val mapper: IMapperAuthResponse<AuthResponse, CheckAddressResponse>
) : ICheckAddressInteractor {

    /**
     * Property initializers run in declaration order, so this line must stay above the two
     * filters. share() lets both filtered streams reuse one upstream subscription, so one click
     * sends one request rather than one per subscriber.
     */
    private val actionsAndErrors = confirmationActionsAndErrors()
    private val onlyActions = actionsAndErrors.filter { this.isAction(it) }
    private val onlyErrors = actionsAndErrors.filter { !isAction(it) }

    override fun errors(): Observable<CheckAddressResponse> = onlyErrors

    override fun actions(): Observable<CheckAddressResponse> = onlyActions

    private fun isAction(it: CheckAddressResponse) = it is CheckAddressAction

    private fun confirmationActionsAndErrors(): Observable<CheckAddressResponse> {
        return clickOnCheckAddressInteractor // Клик при нажатии на кнопку регистрации
            .execute()
            .withLatestFrom(
                combiner.address(), // Адрес
                loginInteractor.login(), // Данные пользователя
                { _, address, login -> address to login.data }
            )
            .map { pair ->
                pair.let {
                    val address = it.first
                    val account = it.second
                    NewAddress(account, address.city.id, address.street.id, address.house.id, address.flat.number)
                }
            }
            .flatMap { newAddress ->
                registrationApi.checkAddress(newAddress) // отправка данных на сервер
                    .onErrorReturnItem(AuthResponse(CheckAddressResponse.Code.UnknownError.code))
                    .subscribeOn(schedulersFactory.scheduler())
                    .toObservable()
            }
            .map { mapper.map(it) }
            .share()
    }
}
