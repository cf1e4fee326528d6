/*
 * Drives the SMS-code entry screen when registering through a guest QR invite. Code input and the
 * error, timer, progress and resend-button LiveData follow the same pattern as the deeplink
 * variant. A resend request instead goes to the QR guest-registration button-pressed interactor.
 * The init block subscribes to emitted codes for logging. That subscription lives in the
 * CompositeDisposable until onCleared clears it.
 */
package ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import ru.dorvolio.intercom.awesome_auth.events.ISmsEvents
import ru.zenriria.domain.auth.confirmation.ITimeoutCountDownTimer
import ru.zenriria.domain.auth.login.actions.ResendCodeButtonStatus
import ru.zenriria.domain.auth.login.insertSmsCode.IAuthTokenInteractor
import ru.zenriria.domain.auth.login.insertSmsCode.IInsertSmsCodeProgressHideInteractor
import ru.zenriria.domain.auth.login.insertSmsCode.IShowButtonResendCodeInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IQRRegistrationGuestButtonPressedInteractor
import ru.zenriria.domain.auth.storage.ISmsCodeInteractor
import ru.zenriria.test.subscribeSkipError

class InsertSmsCodeForGuestInviteViewModel constructor(
    private val smsCodeInteractor: ISmsCodeInteractor,
    private val tokenInteractor: IAuthTokenInteractor,
    private val insertSmsCodeProgressHideInteractor: IInsertSmsCodeProgressHideInteractor,
    private val qrRegistrationGuestButtonPressedInteractor: IQRRegistrationGuestButtonPressedInteractor,
    private val timer: ITimeoutCountDownTimer,
    private val showButtonResendCodeInteractor: IShowButtonResendCodeInteractor,
    private val smsEvents: ISmsEvents
) : ViewModel(), IInsertSmsCodeViewModel {
    /**
     * Tracks only the subscription made in init. The LiveData built by the getters subscribes and
     * unsubscribes on its own as observers come and go.
     */
    private val disposable = CompositeDisposable()

    init {
        subscribeOnSmsCode()
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing here ties the code-logging subscription's lifetime to the ViewModel's.
        disposable.clear()
    }

    override fun codeChange(code: String): Unit = smsCodeInteractor.update(code)

    /**
     * The resend is logged first, then the guest registration action is re-triggered through its
     * interactor.
     */
    override fun sendNewSmsCode() {
        smsEvents.logResendSms()
        qrRegistrationGuestButtonPressedInteractor.update()
    }

    override fun isShowButtonResendCode(): LiveData<ResendCodeButtonStatus> =
        LiveDataReactiveStreams.fromPublisher(showButtonResendCodeInteractor.execute().toFlowable(BackpressureStrategy.LATEST))

    /**
     * A new LiveData and upstream subscription are created on each call. With
     * BackpressureStrategy.LATEST, a slow observer sees only the most recent countdown text.
     */
    override fun timeoutCountDownTimer(): LiveData<String> =
        LiveDataReactiveStreams.fromPublisher(timer.timeoutCountDownTimer().toFlowable(BackpressureStrategy.LATEST))

    override fun statusCountDownTimer(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(timer.statusCountDownTimer().toFlowable(BackpressureStrategy.LATEST))

    override fun isProgressHide(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(insertSmsCodeProgressHideInteractor.execute().toFlowable(BackpressureStrategy.LATEST))

    /**
     * The two streams are merged, and each item is mapped by whether it is Unit. Unit gives false,
     * which hides the error. Anything else gives true, shows the error and logs a wrong-code event
     * through doOnNext.
     */
    override fun isErrorShow(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(Observable.merge(
            tokenInteractor.onlyAuthTokenErrors(),
            smsCodeInteractor.change()
        ).map { it !is Unit }
            .doOnNext { if (it) smsEvents.logWrongSmsCode() }
            .toFlowable(BackpressureStrategy.LATEST))

    private fun subscribeOnSmsCode() {
        disposable.add(smsCodeInteractor.smsCode().subscribeSkipError {
            smsEvents.logInputSmsCode()
        })
    }
}
