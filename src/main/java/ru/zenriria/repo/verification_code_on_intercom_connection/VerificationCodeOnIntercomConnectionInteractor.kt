/*
 * Forwards PIN requests for a place to the API and moves each subscription onto the factory's
 * scheduler, so the caller's thread does not run the request.
 */
package ru.zenriria.repo.verification_code_on_intercom_connection

import io.reactivex.Completable

import ru.zenriria.repo.schedulers_factory.SchedulersFactory
import ru.zenriria.repo.verification_code_on_intercom_connection.api.IVerificationCodeOnIntercomConnectionApi

class VerificationCodeOnIntercomConnectionInteractor(
    private val api: IVerificationCodeOnIntercomConnectionApi,
    private val schedulersFactory: SchedulersFactory
) : IVerificationCodeOnIntercomConnectionInteractor {

    /**
     * The returned Completable is lazy, so no request runs until something subscribes to it.
     */
    override fun getVerificationCode(placeId: Int): Completable =
        this.api.getPin(placeId).subscribeOn(schedulersFactory.scheduler())

    /**
     * The PIN string goes to the API as given, with no local check.
     */
    override fun postVerificationCode(placeId: Int, pinCode: String): Completable =
        this.api.postPin(placeId, pinCode).subscribeOn(schedulersFactory.scheduler())
}
