/*
 * Drives the verification-code screen by folding timer ticks, typed codes and check results into
 * one mutable VerificationCodeScreenState, which is reposted through viewState after each change.
 * Typed text enters through codeChange, and a complete code is checked by the interactor. A
 * successful check raises the navigation flag, and a failed one shows the error. Any new input
 * hides the error. The countdown starts on construction, and onCleared clears every subscription.
 */
package ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import ru.zenriria.domain.auth.confirmation.ITimeoutCountDownTimer
import ru.zenriria.domain.verification_code.ICheckupVerificationCodeInteractor
import ru.zenriria.repo.schedulers_factory.SchedulersFactory
import ru.zenriria.test.subscribeSkipError

class InsertVerificationCodeViewModel(
    private val checkupVerificationCodeInteractor: ICheckupVerificationCodeInteractor,
    private val timer: ITimeoutCountDownTimer,
    private val schedulersFactory: SchedulersFactory
) : ViewModel(), IInsertVerificationCodeViewModel {

    /**
     * Place id sent with both the code check and the resend request; it stays 0 until a caller
     * sets it.
     */
    var currentPlaceId = 0

    private val disposable = CompositeDisposable()

    private val progressVisibilityStatus = BehaviorSubject.create<Boolean>()
    private val errorVisibilityStatus = BehaviorSubject.create<Boolean>()

    /**
     * Every subscription mutates this one object and posts it, so observers receive the same
     * instance each time.
     */
    private var actualScreenState = VerificationCodeScreenState.empty()
    val viewState = MutableLiveData<VerificationCodeScreenState>()

    /**
     * Typing 1234, deleting to 123 and retyping 1234 checks twice, since distinctUntilChanged
     * compares only consecutive values; sending 1234 twice in a row checks once.
     */
    private val verificationCodeData = PublishSubject.create<String>()
    // Only a complete four-character code is sent for checking
    private val verificationCode = verificationCodeData
        .distinctUntilChanged()
        .filter { it.length == 4 }

    init {
        // This first value is a separate default instance that the first post replaces with
        // actualScreenState.
        viewState.value = VerificationCodeScreenState()

        disposable.add(timer.timeoutCountDownTimer().subscribeSkipError {
            actualScreenState.timeoutTimerString = it
            viewState.postValue(actualScreenState)
        })
        disposable.add(timer.statusCountDownTimer().subscribeSkipError {
            actualScreenState.timeoutTimerStatus = it
            viewState.postValue(actualScreenState)
        })
        // The check pipeline runs only while subscribed; its effects happen in side effects, so
        // the emitted Unit is ignored.
        disposable.add(verificationCodeObservable().subscribe())

        disposable.add(codeChanged().subscribeSkipError { errorVisibilityStatus.onNext(false) })

        disposable.add(progressVisibilityStatus.subscribe {
            actualScreenState.progressVisibility = it
            viewState.postValue(actualScreenState)
        })

        disposable.add(errorVisibilityStatus.subscribe {
            actualScreenState.errorVisibility = it
            viewState.postValue(actualScreenState)
        })

        timer.start()
    }

    override fun onCleared() {
        disposable.clear()
    }

    override fun codeChange(code: String) {
        updateCode(code)
    }

    override fun getNewVerificationCode() {
        val st = checkupVerificationCodeInteractor.getVerificationCode(currentPlaceId)
            .subscribeOn(schedulersFactory.scheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ timer.start() }, { errorVisibilityStatus.onNext(true) })
        disposable.add(st)
        // The timer restarts once the request succeeds; a failed request shows the error.
    }

    override fun startTimer() {
        timer.start()
    }

    /**
     * Progress goes on before each check. A failure hides progress and shows the error, while
     * success only sets the navigation flag. onErrorComplete keeps a failed check from ending the
     * outer stream, so later codes are still checked.
     */
    private fun verificationCodeObservable(): Observable<Unit> = verificationCode()
        .flatMap { code ->
            progressVisibilityStatus.onNext(true)
            checkupVerificationCodeInteractor.checkIfCodeCorrect(code, currentPlaceId)
                .subscribeOn(schedulersFactory.scheduler())
                .doOnError {
                    progressVisibilityStatus.onNext(false)
                    errorVisibilityStatus.onNext(true)
                }
                .doOnComplete { continueActivationProcess() }
                .onErrorComplete()
                .andThen(Observable.just(Unit))
        }

    private fun continueActivationProcess() {
        actualScreenState.needToNavigateToMainScreen = true
        viewState.postValue(actualScreenState)
    }

    private fun updateCode(code: String) {
        verificationCodeData.onNext(code)
    }

    private fun codeChanged(): Observable<Unit> = verificationCodeData
        .map { Unit }

    private fun verificationCode(): Observable<String> = verificationCode
}
