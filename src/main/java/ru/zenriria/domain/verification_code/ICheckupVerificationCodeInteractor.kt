/*
 * Both calls return a Completable, which ends with success or an error and carries no value.
 */
package ru.zenriria.domain.verification_code

import io.reactivex.Completable

interface ICheckupVerificationCodeInteractor {
    fun checkIfCodeCorrect(pinCode: String, placeId: Int): Completable
    fun getVerificationCode(placeId: Int): Completable
}
