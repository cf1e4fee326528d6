/*
 * Backs the password-recovery screen by turning RxJava interactor streams into LiveData for the
 * view. Input calls such as phone edits and button taps go straight to their interactors. Each
 * output wraps an interactor Observable in a Flowable with LATEST backpressure, then passes it
 * through LiveDataReactiveStreams. The resulting LiveData subscribes while it has active observers
 * and drops the subscription when they go inactive.
 */
package ru.dorvolio.intercom.awesome_auth.screen.recoverPasswordScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zenriria.domain.auth.restore_password.IGetPhoneFromLastAttemptInteractor
import ru.zenriria.domain.auth.restore_password.IPhoneNumberInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessButtonEnableInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessButtonPressedInteractor
import ru.zenriria.domain.auth.restore_password.IRestoreAccessProgressHideInteractor

internal class RecoverPasswordViewModel(
    private val phoneNumberInteractor: IPhoneNumberInteractor,
    private val phoneFromLastAttemptInteractor: IGetPhoneFromLastAttemptInteractor,
    private val restoreAccessButtonPressed: IRestoreAccessButtonPressedInteractor,
    private val restoreAccessButtonEnable: IRestoreAccessButtonEnableInteractor,
    private val restoreAccessProgressHide: IRestoreAccessProgressHideInteractor
) : ViewModel(), IRecoverPasswordViewModel {

    /**
     * Every text change is passed on as is, with no trimming or validation here.
     */
    override fun phoneChange(phone: String) = phoneNumberInteractor.update(phone)

    override fun phone(): LiveData<String> {
        // execute() runs on every phone() call, so each call builds its own stream. The view
        // should keep and observe one returned LiveData, not call this repeatedly.
        val phoneFromLastAttempt = phoneFromLastAttemptInteractor.execute()
        // With LATEST, only the newest pending value is kept when the observer lags, so a quick
        // burst of phone values shows only the last one.
        return LiveDataReactiveStreams.fromPublisher(phoneFromLastAttempt.toFlowable(BackpressureStrategy.LATEST))
    }

    // Progress is never shown on this screen
    override fun needShowProgress(): LiveData<Boolean>
        = LiveDataReactiveStreams.fromPublisher(Observable.just(false).toFlowable(BackpressureStrategy.LATEST))

    /**
     * true/false comes from the interactor unchanged; this class adds no mapping or default value.
     */
    override fun isProgressHide(): LiveData<Boolean>
        = LiveDataReactiveStreams.fromPublisher(restoreAccessProgressHide.execute().toFlowable(BackpressureStrategy.LATEST))

    override fun isButtonEnable(): LiveData<Boolean>
            = LiveDataReactiveStreams.fromPublisher(restoreAccessButtonEnable.execute().toFlowable(BackpressureStrategy.LATEST))

    override fun buttonPressed() {
        restoreAccessButtonPressed.update()
    }

    override fun updateErrorVisibilityStatus(isErrorVisibleNow: Boolean) {
        // Values are pushed into a hot subject, so they reach only subscribers that are already
        // attached.
        isErrorAlreadyShow.onNext(isErrorVisibleNow)
    }

    /**
     * Although declared after the methods, it is set during construction, so it is non-null before
     * updateErrorVisibilityStatus can run.
     */
    private val isErrorAlreadyShow: PublishSubject<Boolean>
            = PublishSubject.create<Boolean>()
}
