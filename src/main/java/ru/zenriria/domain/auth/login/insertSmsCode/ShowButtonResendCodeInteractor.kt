/*
 * Turns a set of reactive event streams into one stream of states for the resend-code button.
 * Items from the error streams of confirmation, guest QR, restore access and address registration,
 * and from deeplink auth actions, become ENABLE. Applying a deeplink invitation, the guest QR,
 * restore access and check address presses, and sending the SMS code become DISABLE. The countdown
 * timer gives ENABLE when it has finished and HIDE otherwise. The three groups are merged with no
 * priority, so a subscriber's current state is simply the latest item from whichever source fired
 * last.
 */
package ru.zenriria.domain.auth.login.insertSmsCode

import io.reactivex.Observable

import ru.zenriria.domain.auth.confirmation.IConfirmationInteractor
import ru.zenriria.domain.auth.confirmation.ISendSmsCodeForConfirmationInteractor
import ru.zenriria.domain.auth.confirmation.ITimeoutCountDownTimer
import ru.zenriria.domain.auth.deeplink.IApplyInvitationByDeeplink
import ru.zenriria.domain.auth.deeplink.IDeeplinkAuthInteractor
import ru.zenriria.domain.auth.login.actions.ResendCodeButtonStatus
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IGuestQRAuthInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IQRRegistrationGuestButtonPressedInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessButtonPressedInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessInteractor
import ru.zenriria.domain.registration.check_address.IClickOnCheckAddressInteractor
import ru.zenriria.domain.registration.register_address.IRegisterNewAddressInteractor

/*
* Логика:
* Кнопка активна, когда пришли ошибки подтверждения, гостевого QR, восстановления доступа,
* регистрации адреса, действие авторизации по диплинку, или когда таймер закончился.
*
* Кнопка неактивна, когда применено приглашение по диплинку, нажаты кнопки гостевого QR,
* восстановления доступа, проверки адреса или отправлен СМС код.
*
* Кнопка скрыта, пока таймер не закончился.
* */
class ShowButtonResendCodeInteractor(
    private val confirmationInteractor: IConfirmationInteractor,
    private val deeplinkAuthInteractor: IDeeplinkAuthInteractor,
    private val guestQRAuthInteractor: IGuestQRAuthInteractor,
    private val restoreAccessInteractor: IRestoreAccessInteractor,
    private val registerNewAddressInteractor: IRegisterNewAddressInteractor,
    private val timer: ITimeoutCountDownTimer,
    private val applyInvitationByDeeplink: IApplyInvitationByDeeplink,
    private val qrRegistrationGuestButtonPressedInteractor: IQRRegistrationGuestButtonPressedInteractor,
    private val restoreAccessButtonPressedInteractor: IRestoreAccessButtonPressedInteractor,

    private val sendSmsCodeForConfirmationInteractor: ISendSmsCodeForConfirmationInteractor,
    private val clickOnCheckAddressInteractor: IClickOnCheckAddressInteractor
): IShowButtonResendCodeInteractor {
    /**
     * Built once when the instance is created, after all constructor properties are assigned; the
     * private function of the same name does the building.
     */
    private val isShowButton: Observable<ResendCodeButtonStatus> = isShowButton()

    /**
     * Every call returns the same merged Observable, but merge is cold, so each new subscriber
     * still subscribes to all eleven source streams on its own.
     */
    override fun execute(): Observable<ResendCodeButtonStatus> = isShowButton

    private fun isShowButton(): Observable<ResendCodeButtonStatus>{
        return Observable.merge(
            isEnableObservable(),
            isDisableObservable(),
            isHideOrEnableObservable()
        )
    }

    /**
     * Item values are discarded and only the fact that a source emitted matters; the deeplink
     * source enables the button on its actions rather than on errors.
     */
    private fun isEnableObservable(): Observable<ResendCodeButtonStatus> = Observable.merge(listOf(
        confirmationInteractor.onlyConfirmationErrors(),
        deeplinkAuthInteractor.deeplinkAuthActionsWithoutErrorsWithoutReplay(),
        guestQRAuthInteractor.onlyGuestQRAuthErrors(),
        restoreAccessInteractor.onlyRestoreAccessErrors(),
        registerNewAddressInteractor.errors()
    )).map { ResendCodeButtonStatus.ENABLE }

    private fun isDisableObservable(): Observable<ResendCodeButtonStatus> =
        Observable.merge(listOf(
            applyInvitationByDeeplink.applyInvitation(),
            qrRegistrationGuestButtonPressedInteractor.execute(),
            restoreAccessButtonPressedInteractor.execute(),
            sendSmsCodeForConfirmationInteractor.execute(),
            clickOnCheckAddressInteractor.execute()
        )).map { ResendCodeButtonStatus.DISABLE }

    /**
     * While the timer reports false the button is hidden, but items from the other two groups can
     * still switch it to ENABLE or DISABLE before the timer finishes.
     */
    private fun isHideOrEnableObservable(): Observable<ResendCodeButtonStatus> =
        timer.statusCountDownTimer().map {  timerIsFinish ->
            if (timerIsFinish)
                ResendCodeButtonStatus.ENABLE
            else
                ResendCodeButtonStatus.HIDE
        }

}
