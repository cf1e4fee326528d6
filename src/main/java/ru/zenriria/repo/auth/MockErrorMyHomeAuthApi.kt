/*
 * Implements IMyHomeAuthApi so that every call fails: each of its nine methods throws an
 * IllegalStateException carrying one identical message and never returns a Single.
 */
package ru.zenriria.repo.auth

import io.reactivex.Single

class MockErrorMyHomeAuthApi: IMyHomeAuthApi {

    override fun sendSms(guestQRAuth: GuestAuth): Single<AuthResponse> {
        // The exception is thrown while the method runs, before any Single exists, so it reaches
        // the code that calls sendSms directly instead of arriving through a subscriber's onError;
        // the other eight methods fail the same way.
        throw IllegalStateException("Очень страшная сетевая ошибка")
    }

    override fun authorizeGuests(guestQRAuth: GuestAuth): Single<AuthResponse> {
        throw IllegalStateException("Очень страшная сетевая ошибка")
    }

    override fun tokenGuests(tokenRequest: GuestToken): Single<AuthResponse> {
        throw IllegalStateException("Очень страшная сетевая ошибка")
    }

    /**
     * Like every method here, login ignores its arguments, so any login value, empty or not, gives
     * the same failure.
     */
    override fun login(login: String): Single<AuthResponse> {
        throw IllegalStateException("Очень страшная сетевая ошибка")
    }

    override fun confirmation(
        login: String,
        contractAddress: ContractAddress
    ): Single<AuthResponse> {
        throw IllegalStateException("Очень страшная сетевая ошибка")
    }

    override fun authByPassword(
        login: String,
        loginInfo: LoginContract
    ): Single<AuthResponse> {
        throw IllegalStateException("Очень страшная сетевая ошибка")
    }

    override fun authByConfirmation(
        login: String,
        loginInfo: LoginPhone
    ): Single<AuthResponse> {
        throw IllegalStateException("Очень страшная сетевая ошибка")
    }

    override fun recoverPassword(
        accountId: String,
        phone: String
    ): Single<AuthResponse> {
        throw IllegalStateException("Очень страшная сетевая ошибка")
    }

    override fun recoverPasswordConfirm(
        accountId: String,
        phone: String,
        confirmation: String
    ): Single<AuthResponse> {
        throw IllegalStateException("Очень страшная сетевая ошибка")
    }

}
