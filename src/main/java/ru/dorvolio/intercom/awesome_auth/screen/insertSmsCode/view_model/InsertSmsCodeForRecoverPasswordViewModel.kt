/*
 * Screen state for entering an SMS code during password recovery. Typed codes and resend presses
 * are forwarded to domain interactors. Each LiveData getter wraps an RxJava Observable from an
 * interactor or the timer through LiveDataReactiveStreams, which subscribes only while the
 * LiveData has active observers. A subscription to the entered code starts at construction, is
 * held in a CompositeDisposable and logs code input until the ViewModel is cleared.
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
import ru.zenriria.domain.auth.login.insertSmsCode.IShowButtonResendCodeInteractor
import ru.zenriria.domain.auth.restore_password.IInsertSmsCodeForRecoverPasswordProgressHideInteractor
import ru.zenriria.domain.auth.restore_password.IRecoverPasswordSmsCodeInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessButtonPressedInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessConfirmInteractor
import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse
import ru.zenriria.test.subscribeSkipError

class InsertSmsCodeForRecoverPasswordViewModel(
    private val recoverPasswordSmsCodeInteractor: IRecoverPasswordSmsCodeInteractor,
    private val restoreAccessButtonPressedInteractor: IRestoreAccessButtonPressedInteractor,
    private val insertSmsCodeProgressHideInteractor: IInsertSmsCodeForRecoverPasswordProgressHideInteractor,
    private val restoreAccessConfirmInteractor: IRestoreAccessConfirmInteractor,
    private val timer: ITimeoutCountDownTimer,
    private val showButtonResendCodeInteractor: IShowButtonResendCodeInteractor,
    private val smsEvents: ISmsEvents

) : ViewModel(), IInsertSmsCodeViewModel {

    override fun codeChange(code: String) {
        recoverPasswordSmsCodeInteractor.update(code)
    }

    override fun sendNewSmsCode() {
        smsEvents.logResendSms()
        restoreAccessButtonPressedInteractor.update()
    }

    /**
     * Each call builds a new LiveData with its own upstream subscription, and LATEST keeps only
     * the newest value when the observer lags behind.
     */
    override fun isShowButtonResendCode(): LiveData<ResendCodeButtonStatus> = LiveDataReactiveStreams.fromPublisher(
        showButtonResendCodeInteractor.execute()
            .toFlowable(BackpressureStrategy.LATEST)
    )

    override fun timeoutCountDownTimer(): LiveData<String> = LiveDataReactiveStreams.fromPublisher(
        timer.timeoutCountDownTimer()
            .toFlowable(BackpressureStrategy.LATEST)
    )

    override fun statusCountDownTimer(): LiveData<Boolean> = LiveDataReactiveStreams.fromPublisher(
        timer.statusCountDownTimer()
            .toFlowable(BackpressureStrategy.LATEST)
    )

    override fun isProgressHide(): LiveData<Boolean> = LiveDataReactiveStreams.fromPublisher(
        insertSmsCodeProgressHideInteractor.execute()
            .toFlowable(BackpressureStrategy.LATEST)
    )

    /**
     * Only FailAction error responses pass the filter. After mapping, a Unit from change() becomes
     * false and hides the error, while any other item, such as a FailAction response, becomes true
     * and logs a wrong-code event. Because doOnNext belongs to each subscription, every LiveData
     * returned by this getter logs on its own.
     */
    override fun isErrorShow(): LiveData<Boolean> = LiveDataReactiveStreams.fromPublisher(
        Observable.merge(
            restoreAccessConfirmInteractor.onlyRestoreAccessErrors()
                .filter { it.code == RestorePasswordResponse.Code.FailAction },
            recoverPasswordSmsCodeInteractor.change()
        )
            .map { it !is Unit }
            .doOnNext { isNeedToShowError-> if(isNeedToShowError) smsEvents.logWrongSmsCode() }
            .toFlowable(BackpressureStrategy.LATEST)
    )

    /**
     * Must stay above the init block, because Kotlin runs property initializers and init blocks in
     * order and subscribeOnSmsCode would otherwise add to an uninitialized field.
     */
    private val disposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the code-input subscription, while the LiveData streams are released by
        // their own observer lifecycle.
        disposable.clear()
    }

    init {
        subscribeOnSmsCode()
    }

    private fun subscribeOnSmsCode() {
        disposable.add(
            recoverPasswordSmsCodeInteractor.smsCode()
                .subscribeSkipError{ smsEvents.logInputSmsCode() }
        )
    }
}
