/*
 * Maps every phone value to whether the restore access button is enabled.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable

/**
 * Интерактор для состояния кнопки Восстановить доступ
 */
class RestoreAccessButtonEnableInteractor(
    private val phoneNumberInteractor: IPhoneNumberInteractor
) : IRestoreAccessButtonEnableInteractor {

    companion object {
        private const val CORRECT_LENGTH_PHONE = 11
    }

    private val isButtonEnable: Observable<Boolean> = isButtonEnable()

    override fun execute(): Observable<Boolean> = isButtonEnable

    /**
     * Enabled only at exactly 11 characters; with PhoneNumberInteractor's 7 prefix that means 10
     * entered digits, and its initial "" gives false.
     */
    private fun isButtonEnable(): Observable<Boolean> {
        return phoneNumberInteractor
            .phone()
            .map { phone -> phone.isNotEmpty() && phone.length == CORRECT_LENGTH_PHONE }
    }
}
