/*
 * Backs the password-entry screen. View events such as typing, confirming, restoring and tapping
 * the eye icon go to domain interactors, and each state getter wraps an Rx stream as LiveData
 * through LiveDataReactiveStreams. Password text and progress come from interactors. Password
 * visibility is a flag held here and flipped by clicks pushed through a PublishSubject. Opening
 * the screen and tapping restore are reported to the auth events log with the current login.
 */
package ru.dorvolio.intercom.awesome_auth.screen.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.dorvolio.intercom.awesome_auth.IAuthEventsLog
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger
import ru.zenriria.domain.auth.auth_by_password.ILoginByPasswordInteractor
import ru.zenriria.domain.auth.auth_by_password.IPasswordButtonPressedInteractor
import ru.zenriria.domain.auth.auth_by_password.IPasswordButtonProgressShowInteractor
import ru.zenriria.domain.auth.restore_password.IRestorePasswordInteractor
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.domain.auth.storage.IPasswordInteractor

class PasswordViewModel(
        private val login: ILoginByPasswordInteractor,
        private val restore: IRestorePasswordInteractor,
        private val password: IPasswordInteractor,
        private val progressShowInteractor: IPasswordButtonProgressShowInteractor,
        private val passwordButtonPressedInteractor: IPasswordButtonPressedInteractor,
        private val logger: ILogger,
        private val loginInteractor: ILoginInteractor,
        private val authEventsLog: IAuthEventsLog
) : ViewModel(),
    IPasswordViewModel {

    /**
     * Shared toggle state that is flipped once per click for each subscriber of
     * isPasswordVisible(), so only one observer should be attached to keep it in step with the UI.
     */
    private var isPasswordVisible = false
    /**
     * Has no replay, so clicks made while no LiveData observer is active are lost and do not
     * toggle visibility.
     */
    private var imageClick = PublishSubject.create<Unit>()
    private val isErrorAlreadyShow = PublishSubject.create<Boolean>()
    private val isNeedShowError = needShowError()

    init {
        // Runs once per ViewModel instance, so the open event is not repeated on configuration
        // changes; the login is read at construction time.
        logOpenPasswordScreen()
    }

    override fun clickConfirmButton() {
        // Login is started before the button-press interactor is notified.
        login.execute()
        passwordButtonPressedInteractor.execute()
    }

    override fun clickRestoreButton() {
        logClickOnForgotPasswordButton()
        logger.log(Logger.Tag.METRICS, "message" to "107")
        restore.clickToRestorePasswordButton()
    }

    override fun passwordChange(passwordData: String) {
        password.update(passwordData)
    }

    override fun passwordData(): LiveData<String> {
        // Each call builds a new LiveData; LATEST keeps only the newest password if the observer
        // lags behind.
        return LiveDataReactiveStreams.fromPublisher(password.password()
                .toFlowable(BackpressureStrategy.LATEST))
    }

    override fun clickShowPasswordImage() {
        imageClick.onNext(Unit)
    }

    override fun isShowError(): LiveData<Boolean> {
        return LiveDataReactiveStreams.fromPublisher(isNeedShowError
                .toFlowable(BackpressureStrategy.BUFFER))
    }

    override fun needShowProgress(): LiveData<Boolean> {
        return LiveDataReactiveStreams.fromPublisher(progressShowInteractor.execute()
                .toFlowable(BackpressureStrategy.LATEST))
    }

    private fun needShowError(): Observable<Boolean> {
        return Observable.empty()
    }

    override fun isPasswordVisible(): LiveData<Boolean> {
        // Emits the new visibility after each click, for example true on the first click and false
        // on the second; nothing is emitted before the first click.
        return LiveDataReactiveStreams.fromPublisher(imageClick
                .map { changePasswordVisible() }
                .toFlowable(BackpressureStrategy.LATEST))
    }

    override fun updateErrorVisibilityStatus(isErrorVisibleNow: Boolean) {
        isErrorAlreadyShow.onNext(isErrorVisibleNow)
    }

    private fun changePasswordVisible(): Boolean {
        isPasswordVisible = !isPasswordVisible
        return isPasswordVisible
    }

    private fun logClickOnForgotPasswordButton() {
        authEventsLog.clickOnForgotPasswordButton(loginInteractor.getLogin().data)
    }

    private fun logOpenPasswordScreen() {
        authEventsLog.openPasswordScreen(loginInteractor.getLogin().data)
    }

}
