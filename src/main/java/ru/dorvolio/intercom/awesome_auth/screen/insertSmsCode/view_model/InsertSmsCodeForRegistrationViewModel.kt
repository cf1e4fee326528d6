/*
 * Screen state for entering an SMS code during address registration. Codes go to the registration
 * SMS interactor, and resend presses trigger the check-address interactor. Each LiveData getter
 * wraps an RxJava Observable through LiveDataReactiveStreams, which subscribes only while
 * observed. Registration errors drive the error flag and are logged, and wrong-code responses are
 * also logged with the stored login. An input-logging subscription started at construction lives
 * in a CompositeDisposable until onCleared.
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
import ru.zenriria.domain.auth.confirmation.ITimeoutCountDownTimer
import ru.zenriria.domain.auth.login.actions.ResendCodeButtonStatus
import ru.zenriria.domain.auth.login.insertSmsCode.IShowButtonResendCodeInteractor
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.domain.registration.IInsertRegistrationSmsCodeProgressHideInteractor
import ru.zenriria.domain.registration.IRegistrationSmsCodeInteractor
import ru.zenriria.domain.registration.check_address.IClickOnCheckAddressInteractor
import ru.zenriria.domain.registration.register_address.IRegisterNewAddressInteractor
import ru.zenriria.domain.registration.register_address.RegistrationResponse
import ru.zenriria.test.subscribeSkipError

class InsertSmsCodeForRegistrationViewModel(
    private val smsCodeInteractor: IRegistrationSmsCodeInteractor,
    private val registerNewAddressInteractor: IRegisterNewAddressInteractor,
    private val insertSmsCodeProgressHideInteractor: IInsertRegistrationSmsCodeProgressHideInteractor,
    private val timer: ITimeoutCountDownTimer,
    private val showButtonResendCodeInteractor: IShowButtonResendCodeInteractor,
    private val clickOnCheckAddressInteractor: IClickOnCheckAddressInteractor,
    private val smsEvents: ISmsEvents,
    private val loginInteractor: ILoginInteractor,
    private val authEventsLog: IAuthEventsLog
) : ViewModel(), IInsertSmsCodeViewModel {

    override fun codeChange(code: String) {
        smsCodeInteractor.update(code)
    }

    override fun sendNewSmsCode() {
        smsEvents.logResendSms()
        clickOnCheckAddressInteractor.update()
    }

    /**
     * Each call creates a separate LiveData and upstream subscription, and LATEST drops older
     * values when the observer lags behind.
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
     * Error responses are not filtered here, so any registration error maps to true and shows the
     * error. Only a WrongSmsCode response also triggers the login-tagged log, which runs before
     * the generic wrong-code event. A Unit from change() maps to false and hides the error.
     * Logging happens once per subscription, so each returned LiveData logs separately.
     */
    override fun isErrorShow(): LiveData<Boolean> = LiveDataReactiveStreams.fromPublisher(
        Observable.merge(
            registerNewAddressInteractor.errors()
                .doOnNext { response ->
                    if(response.code == RegistrationResponse.Code.WrongSmsCode)
                        logEnteredFailedCodeOnSmsRegistrationScreen()
                },
            smsCodeInteractor.change()
        )
            .map { it !is Unit }
            .doOnNext { isNeedToShowError-> if(isNeedToShowError) smsEvents.logWrongSmsCode() }
            .toFlowable(BackpressureStrategy.LATEST)
    )

    /**
     * Reads the login from the login interactor at the moment of failure and passes its data to
     * the auth events log.
     */
    private fun logEnteredFailedCodeOnSmsRegistrationScreen(){
        val login = loginInteractor.getLogin().data
        authEventsLog.enteredFailedCodeOnSmsRegistrationScreen(login)
    }

    /**
     * Has to be declared before the init block, because initializers run top to bottom and
     * subscribeOnSmsCode adds to this field.
     */
    private val disposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    init {
        subscribeOnSmsCode()
    }

    /**
     * Each SMS code emitted after construction logs an input event, and the subscription lasts
     * until onCleared clears the container.
     */
    private fun subscribeOnSmsCode() {
        disposable.add(
            smsCodeInteractor.smsCode()
                .subscribeSkipError{ smsEvents.logInputSmsCode() }
        )
    }
}
