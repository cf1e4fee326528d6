/*
 * Forwards each verification-code request for a place to the intercom-connection interactor and
 * returns that interactor's Completable unchanged.
 */
package ru.zenriria.domain.verification_code

import io.reactivex.Completable

import ru.zenriria.repo.verification_code_on_intercom_connection.IVerificationCodeOnIntercomConnectionInteractor

class CheckupVerificationCodeInteractor(
    private val verificationCodeOnIntercomConnectionInteractor: IVerificationCodeOnIntercomConnectionInteractor
) : ICheckupVerificationCodeInteractor {
    companion object {
        private const val BAD_VALUE = -1
    }

    /**
     * The delegate takes the place id first and the pin code second, the reverse of this method's
     * parameters.
     */
    override fun checkIfCodeCorrect(pinCode: String, placeId: Int): Completable =
        verificationCodeOnIntercomConnectionInteractor.postVerificationCode(placeId, pinCode)

    override fun getVerificationCode(placeId: Int): Completable =
        verificationCodeOnIntercomConnectionInteractor.getVerificationCode(placeId)
}
