/*
 * Drives the SMS-code entry screen for the deeplink flow. Typed codes go to the SMS-code
 * interactor, and a resend request triggers the deeplink invitation interactor. Timer, progress,
 * resend-button and error state are exposed as LiveData adapted from RxJava streams. The one
 * subscription this ViewModel owns is started in init, logs every code the interactor emits, and
 * is released in onCleared.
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
import ru.zenriria.domain.auth.deeplink.IApplyInvitationByDeeplink
import ru.zenriria.domain.auth.login.actions.ResendCodeButtonStatus
import ru.zenriria.domain.auth.login.insertSmsCode.IAuthTokenInteractor
import ru.zenriria.domain.auth.login.insertSmsCode.IInsertSmsCodeProgressHideInteractor
import ru.zenriria.domain.auth.login.insertSmsCode.IShowButtonResendCodeInteractor
import ru.zenriria.domain.auth.storage.ISmsCodeInteractor
import ru.zenriria.test.subscribeSkipError

class InsertSmsCodeForDeeplinkViewModel constructor(
    private val smsCodeInteractor: ISmsCodeInteractor,
    private val tokenInteractor: IAuthTokenInteractor,
    private val insertSmsCodeProgressHideInteractor: IInsertSmsCodeProgressHideInteractor,
    private val applyInvitationByDeeplink: IApplyInvitationByDeeplink,
    private val timer: ITimeoutCountDownTimer,
    private val showButtonResendCodeInteractor: IShowButtonResendCodeInteractor,
    private val smsEvents: ISmsEvents
) : ViewModel(), IInsertSmsCodeViewModel {
    /**
     * Holds only the init-time smsCode subscription, because the LiveData getters hand their
     * subscriptions to LiveData itself.
     */
    private val disposable = CompositeDisposable()

    init {
        subscribeOnSmsCode()
    }

    override fun onCleared() {
        super.onCleared()
        // Without this clear, the smsCode subscription would keep logging after the screen's
        // ViewModel is gone.
        disposable.clear()
    }

    override fun codeChange(code: String): Unit = smsCodeInteractor.update(code)

    /**
     * The resend is logged before the update is triggered, so the event is recorded even if
     * update() throws.
     */
    override fun sendNewSmsCode(): Unit {
        smsEvents.logResendSms()
        applyInvitationByDeeplink.update()
    }

    /**
     * Every call wraps a fresh LiveData with its own upstream subscription, so the view should
     * call this once and keep the result. LATEST keeps only the newest status if the observer
     * lags.
     */
    override fun isShowButtonResendCode(): LiveData<ResendCodeButtonStatus> =
        LiveDataReactiveStreams.fromPublisher(showButtonResendCodeInteractor.execute().toFlowable(BackpressureStrategy.LATEST))

    override fun timeoutCountDownTimer(): LiveData<String> =
        LiveDataReactiveStreams.fromPublisher(timer.timeoutCountDownTimer().toFlowable(BackpressureStrategy.LATEST))

    override fun statusCountDownTimer(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(timer.statusCountDownTimer().toFlowable(BackpressureStrategy.LATEST))

    override fun isProgressHide(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(insertSmsCodeProgressHideInteractor.execute().toFlowable(BackpressureStrategy.LATEST))

    /**
     * An item that is Unit maps to false and hides the error. Any other item, from either stream,
     * maps to true and logs a wrong-code event. For example, if change() emits Unit after an edit,
     * the error disappears.
     */
    override fun isErrorShow(): LiveData<Boolean> = LiveDataReactiveStreams.fromPublisher(Observable.merge(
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
