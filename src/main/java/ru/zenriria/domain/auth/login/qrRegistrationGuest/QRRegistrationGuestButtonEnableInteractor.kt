/*
 * Enables the guest confirm button only when a non-blank full name and a phone of exactly
 * CORRECT_LENGTH_PHONE characters are present. The latest values of both sources are combined on
 * every change.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import ru.zenriria.domain.auth.storage.IGuestFullNameInteractor
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.repo.auth.LoginData
import ru.zenriria.repo.auth.LoginType

class QRRegistrationGuestButtonEnableInteractor(
    private val guestFullNameInteractor: IGuestFullNameInteractor,
    private val loginInteractor: ILoginInteractor
) : IQRRegistrationGuestButtonEnableInteractor {

    private val isButtonEnable = isButtonEnable()

    private fun isButtonEnable(): Observable<Boolean> {
        // startWith seeds both sources, so combineLatest emits false at once instead of waiting
        // for the user to type in both fields.
        return Observable.combineLatest(
            guestFullNameInteractor.guestFullName().startWith(""),
            loginInteractor.login()
                .startWith(LoginData(LoginType.GUEST_CONFIRMATION, "")),
            BiFunction { fullName: String, phone: LoginData ->
                fullName.isNotBlank() && phone.data.isNotEmpty() && phone.data.length == CORRECT_LENGTH_PHONE
            }
        )
    }

    override fun execute() = isButtonEnable

    companion object {
        /**
         * Exact length, not a minimum: 10 or 12 characters both give false, and only 11 enables
         * the button.
         */
        private const val CORRECT_LENGTH_PHONE = 11
    }
}
