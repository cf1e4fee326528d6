/*
 * Gets and posts a PIN for a place id; each Completable only completes or fails and carries no
 * value.
 */
package ru.zenriria.repo.verification_code_on_intercom_connection

import io.reactivex.Completable

interface IVerificationCodeOnIntercomConnectionInteractor {
    fun getVerificationCode(placeId: Int): Completable

    fun postVerificationCode(placeId: Int, pinCode: String): Completable
}
