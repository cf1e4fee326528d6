/*
 * Backs the login screen by turning interactor streams into LiveData for the view and forwarding
 * clicks and login edits to interactors. Edits from changeLogin go to the storage login
 * interactor, and both click-logging helpers read the stored login back from it. State streams are
 * bridged anew on each getter call, while engineer-menu availability is subscribed once at
 * construction and held in one field.
 */
package ru.dorvolio.intercom.awesome_auth.screen.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy

import ru.dorvolio.intercom.awesome_auth.IAuthEventsLog
import ru.zenriria.core.logger.Logger
import ru.zenriria.domain.auth.login.IDemoVideoAvailableInteractor
import ru.zenriria.domain.auth.login.IDemoVideoButtonPressedInteractor
import ru.zenriria.domain.auth.login.IDemoVideoShowInteractor
import ru.zenriria.domain.auth.login.IGetLoginFromLastAttemptInteractor
import ru.zenriria.domain.auth.login.IInviteButtonPressedInteractor
import ru.zenriria.domain.auth.login.ILoginButtonEnableInteractor
import ru.zenriria.domain.auth.login.ILoginButtonPressedInteractor
import ru.zenriria.domain.auth.login.ILoginButtonProgressHideInteractor
import ru.zenriria.domain.auth.login.ILoginInteractor
import ru.zenriria.domain.common.EngineerMenuInteractor
import ru.zenriria.repo.auth.LoginType
import ru.zenriria.test.subscribeSkipError

class LoginViewModel(
    private val tryLoginInteractor: ILoginInteractor,
    private val loginInteractor: ru.zenriria.domain.auth.storage.ILoginInteractor,
    private var getLoginFromLastAttemptInteractor: IGetLoginFromLastAttemptInteractor,
    private val loginButtonPressedInteractor: ILoginButtonPressedInteractor,
    private val loginButtonProgressHideInteractor: ILoginButtonProgressHideInteractor,
    private val loginButtonEnableInteractor: ILoginButtonEnableInteractor,
    private val demoVideoButtonPressedInteractor: IDemoVideoButtonPressedInteractor,
    private val demoVideoShowInteractor: IDemoVideoShowInteractor,
    private val demoVideoAvailableInteractor: IDemoVideoAvailableInteractor,
    private val inviteButtonPressedInteractor: IInviteButtonPressedInteractor,
    private val authEventsLog: IAuthEventsLog,
    private val engineerMenuInteractor: EngineerMenuInteractor,
) : ViewModel(), ILoginViewModel {

    /**
     * Filled only by the subscription in init; the view reads it through
     * isEngineerMenuAvailable().
     */
    private val isEngineerMenuAvailable = MutableLiveData<Boolean>()

    init {
        engineerMenuInteractor.execute().subscribeSkipError {
            // postValue lets the emission arrive on any thread.
            isEngineerMenuAvailable.postValue(it)
        }
    }

    /**
     * Each call builds a new LiveData that subscribes when it gains an active observer and
     * unsubscribes when it loses one, so the view should call this once and keep the result; with
     * LATEST, a lagging observer sees only the newest login.
     */
    override fun loginData(): LiveData<String> {
        return LiveDataReactiveStreams.fromPublisher(
            getLoginFromLastAttemptInteractor.execute()
                .toFlowable(BackpressureStrategy.LATEST)
        )
    }

    /**
     * The click is logged first, so the event carries the login stored at click time; then the
     * attempt and the button-pressed state are triggered in that order.
     */
    override fun clickLoginButton() {
        logClickOnContinueButtonOnFirstScreen()
        tryLoginInteractor.execute()
        loginButtonPressedInteractor.execute()
        Logger.log(Logger.Tag.METRICS, "message" to "104")
    }

    override fun clickInviteButton() {
        logClickOnInvitationButtonOnFirstScreen()
        inviteButtonPressedInteractor.pressed()
    }

    override fun changeLogin(loginData: String) {
        // Every edit is stored with type AUTH_BY_CONFIRMATION, and the click-logging helpers read
        // this stored login back.
        loginInteractor.update(LoginType.AUTH_BY_CONFIRMATION, loginData)
    }

    /**
     * Bridged per call like loginData(), so keep the returned LiveData.
     */
    override fun isProgressHide(): LiveData<Boolean> {
        return LiveDataReactiveStreams.fromPublisher(
            loginButtonProgressHideInteractor.execute().toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun isButtonEnable(): LiveData<Boolean> {
        return LiveDataReactiveStreams.fromPublisher(
            loginButtonEnableInteractor.isEnable().toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun clickDemoVideoButton() {
        demoVideoButtonPressedInteractor.execute()
    }

    override fun showDemoVideoByLink(): LiveData<String> {
        return LiveDataReactiveStreams.fromPublisher(
            demoVideoShowInteractor.execute().toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun isDemoVideoAvailable(): LiveData<Boolean> {
        return LiveDataReactiveStreams.fromPublisher(
            demoVideoAvailableInteractor.execute().toFlowable(BackpressureStrategy.LATEST)
        )
    }

    /**
     * Returns the shared field itself, so repeated calls observe the same instance.
     */
    override fun isEngineerMenuAvailable(): LiveData<Boolean> {
        return isEngineerMenuAvailable
    }

    /**
     * Reads the login at call time, so it reflects the latest changeLogin update.
     */
    private fun logClickOnContinueButtonOnFirstScreen() {
        authEventsLog.clickOnContinueButtonOnFirstScreen(loginInteractor.getLogin().data)
    }

    private fun logClickOnInvitationButtonOnFirstScreen() {
        authEventsLog.clickOnInvitationButtonOnFirstScreen(loginInteractor.getLogin().data)
    }
}
