/*
 * Backs the SMS code entry screen during confirmation. init logs the screen opening and subscribes
 * to the code stream to log each input; that subscription is held in disposable and ends in
 * onCleared. Edits go to smsCodeInteractor, and a resend request logs two events and then calls
 * the confirmation interactor. Each read-side method wraps an interactor or timer Observable into
 * LiveData with LATEST backpressure. isErrorShow merges auth-token errors with code changes into
 * one visibility flag.
 */
package ru.dorvolio.intercom.awesome_auth.screen.insertSmsCode.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import ru.dorvolio.intercom.awesome_auth.IAuthEventsLog
import ru.dorvolio.intercom.awesome_auth.events.ISmsEvents
import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse
import ru.zenriria.domain.auth.confirmation.ISendSmsCodeForConfirmationInteractor
import ru.zenriria.domain.auth.confirmation.ITimeoutCountDownTimer
import ru.zenriria.domain.auth.login.actions.ResendCodeButtonStatus
import ru.zenriria.domain.auth.login.insertSmsCode.IAuthTokenInteractor
import ru.zenriria.domain.auth.login.insertSmsCode.IInsertSmsCodeProgressHideInteractor
import ru.zenriria.domain.auth.login.insertSmsCode.IShowButtonResendCodeInteractor
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.domain.auth.storage.ISmsCodeInteractor
import ru.zenriria.test.subscribeSkipError

class InsertSmsCodeForConfirmationViewModel(
    private val smsEvents: ISmsEvents,
    private val authEventsLog: IAuthEventsLog,
    private val timer: ITimeoutCountDownTimer,
    private val loginInteractor: ILoginInteractor,
    private val smsCodeInteractor: ISmsCodeInteractor,
    private val tokenInteractor: IAuthTokenInteractor,
    private val showButtonResendCodeInteractor: IShowButtonResendCodeInteractor,
    private val insertSmsCodeProgressHideInteractor: IInsertSmsCodeProgressHideInteractor,
    private val sendSmsCodeForConfirmationInteractor: ISendSmsCodeForConfirmationInteractor
) : ViewModel(), IInsertSmsCodeViewModel {

    private val disposable = CompositeDisposable()

    init {
        logOpenSmsAuthorizationScreen()

        subscribeOnSmsCode()
    }

    override fun onCleared() {
        super.onCleared()

        // Ends the smsCode subscription made in init so it does not outlive the ViewModel. clear,
        // unlike dispose, leaves the container usable.
        disposable.clear()
    }

    override fun codeChange(code: String) {
        smsCodeInteractor.update(code)
    }

    /**
     * Both analytics events are sent before update(), which here is called with no address.
     */
    override fun sendNewSmsCode() {
        logClickOnSubmitCodeAgainOnSmsAuthorizationScreen()

        smsEvents.logResendSms()

        sendSmsCodeForConfirmationInteractor.update()
    }

    /**
     * Each read method builds a new chain per call. LATEST drops intermediate values, such as
     * timer ticks, when the observer lags, and fromPublisher subscribes only while the LiveData is
     * observed.
     */
    override fun isShowButtonResendCode(): LiveData<ResendCodeButtonStatus> {
        return showButtonResendCodeInteractor.execute()
            .toFlowable(BackpressureStrategy.LATEST)
            .let(LiveDataReactiveStreams::fromPublisher)
    }

    override fun timeoutCountDownTimer(): LiveData<String> {
        return timer.timeoutCountDownTimer()
            .toFlowable(BackpressureStrategy.LATEST)
            .let(LiveDataReactiveStreams::fromPublisher)
    }

    override fun statusCountDownTimer(): LiveData<Boolean> {
        return timer.statusCountDownTimer()
            .toFlowable(BackpressureStrategy.LATEST)
            .let(LiveDataReactiveStreams::fromPublisher)
    }

    override fun isProgressHide(): LiveData<Boolean> {
        return insertSmsCodeProgressHideInteractor.execute()
            .toFlowable(BackpressureStrategy.LATEST)
            .let(LiveDataReactiveStreams::fromPublisher)
    }

    /**
     * The doOnNext logging belongs to this chain, so each call creates its own logging
     * subscription. Observing LiveData from two separate calls logs every error twice.
     */
    override fun isErrorShow(): LiveData<Boolean> {
        return tokenInteractor.onlyAuthTokenErrors()
            .doOnNext { response ->
                if (response.code == AuthByPasswordResponse.Code.ERROR_ENTER) {
                    logEnteredFailedCodeOnSmsAuthorizationScreen()
                }
                logFailedEntryToAccountAfterAuthorization()
            }
            .let { Observable.merge(it, smsCodeInteractor.change()) }
            // Unit items hide the error, anything else shows it
            .map { it !is Unit }
            .doOnNext {
                // True comes only from error responses, so the wrong-code event fires once per
                // error and never for a Unit item.
                if (it) {
                    smsEvents.logWrongSmsCode()
                }
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .let(LiveDataReactiveStreams::fromPublisher)
    }

    /**
     * Each log helper reads the login at call time, so every event carries whatever login is
     * current then.
     */
    private fun logClickOnSubmitCodeAgainOnSmsAuthorizationScreen() {
        authEventsLog.clickOnSubmitCodeAgainOnSmsAuthorizationScreen(loginInteractor.getLogin().data)
    }

    private fun logEnteredFailedCodeOnSmsAuthorizationScreen() {
        authEventsLog.enteredFailedCodeOnSmsAuthorizationScreen(loginInteractor.getLogin().data)
    }

    private fun logOpenSmsAuthorizationScreen() {
        authEventsLog.openSmsAuthorizationScreen(loginInteractor.getLogin().data)
    }

    private fun logFailedEntryToAccountAfterAuthorization() {
        authEventsLog.failedEntryToAccountAfterAuthorization(loginInteractor.getLogin().data)
    }

    /**
     * Logs an input event for each emitted code. Adding the Disposable to disposable lets
     * onCleared stop it.
     */
    private fun subscribeOnSmsCode() {
        smsCodeInteractor.smsCode()
            .subscribeSkipError { smsEvents.logInputSmsCode() }
            .let { disposable.add(it) }
    }
}
