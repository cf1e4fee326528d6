/*
 * Backs the activation dialog by turning user actions into interactor calls and Rx streams into
 * LiveData. Page positions flow from onNext into a BehaviorSubject and come out as (previous, now)
 * pairs. Verification checks run on the IO scheduler and push true or false into a PublishSubject,
 * which verificationProcessAvailability exposes. Activation data and checkbox state come from
 * their interactors, and the page-indicator list is derived from the ad count. Subscriptions made
 * here are held in a CompositeDisposable that is cleared with the view model.
 */
package ru.dorvolio.intercom.domophone.ui_activation.modal

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationData
import ru.dorvolio.intercom.domophone.ui_activation.presentation.IDomophoneActivationDataInteractor
import ru.dorvolio.intercom.domophone.ui_activation.presentation.IDomophoneActivationInteractor
import ru.zenriria.domain.auth.login.ICheckBoxStateInteractor
import ru.zenriria.domain.verification_code.ICheckupVerificationCodeInteractor

class ModalDomophoneActivationViewModel(private val domophoneActivationInteractor: IDomophoneActivationInteractor,
                                        private val domophoneActivationDataInteractor: IDomophoneActivationDataInteractor,
                                        private val checkBoxStateInteractor: ICheckBoxStateInteractor,
                                        private val checkupVerificationCodeInteractor: ICheckupVerificationCodeInteractor,
                                        private val storage: Storage
) : ViewModel(), IModalDomophoneActivationViewModel {

    /**
     * Starts at -1 before any page is reported, so the first real position n produces the pair
     * (-1, n).
     */
    private val behaviorSubject: BehaviorSubject<Int> =
        BehaviorSubject.createDefault(-1)
    /**
     * Does not replay, so an observer sees only the results emitted while its LiveData is active.
     */
    private val processVerification: PublishSubject<Boolean> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()
    private val empty = Pair(0, 0)

    /**
     * Hands the tariff id to the interactor first, then signals the start click.
     */
    override fun tryActivation(nowTariffId: String) {
        domophoneActivationInteractor.pressButton(nowTariffId)
        domophoneActivationInteractor.clickStartActivationButton()
    }

    override fun dismiss() {
        domophoneActivationInteractor.clickDismissOnActivationDialog()
    }

    /**
     * Repeats are dropped and buffer(2, 1) forms sliding pairs. For example, -1 followed by
     * onNext(0), onNext(0) and onNext(2) yields (-1,0) and then (0,2), preceded by (0,0). Each
     * call builds a new LiveData, and the subject replays only its latest value, so a fresh
     * observer needs one more change before it receives a real pair.
     */
    override fun getNowAndPreviousPosition() = LiveDataReactiveStreams.fromPublisher(behaviorSubject
        .distinctUntilChanged()
        .buffer(2, 1)
        .map { integers -> return@map Pair(integers[0], integers[1]) }
        .filter { position -> return@filter position.first != position.second }
        .startWith(empty)
        .toFlowable(BackpressureStrategy.LATEST))

    override fun onNext(position: Int) {
        behaviorSubject.onNext(position)
    }

    override fun getActivationData(): LiveData<DomophoneActivationData> {
        return domophoneActivationDataInteractor.data()
    }

    /**
     * Produces one entry of 1 per ad, so three ads give [1, 1, 1]. It calls data() again instead
     * of reusing getActivationData.
     */
    override fun getCircle(): LiveData<List<Int>> {
        return domophoneActivationDataInteractor.data().map { data ->
            val count = data.ads.size
            val circle = ArrayList<Int>(count)
            for (i in 0 until count) {
                circle.add(1)
            }
            circle
        }
    }

    override fun changeCheckBox(isOffered: Boolean) {
        checkBoxStateInteractor.update(isOffered)
    }

    /**
     * Starting with false keeps the button disabled until the checkbox interactor emits a state.
     */
    override fun isButtonEnable(): LiveData<Boolean> {
        return LiveDataReactiveStreams.fromPublisher(checkBoxStateInteractor.checkBoxState()
            .startWith(false)
            .toFlowable(BackpressureStrategy.LATEST))
    }

    override fun verificationProcessAvailability(): LiveData<Boolean> {
        return LiveDataReactiveStreams.fromPublisher(processVerification.toFlowable(BackpressureStrategy.LATEST))
    }

    /**
     * Completion pushes true and any error pushes false. Because of subscribeOn, the subject emits
     * on an IO thread, and fromPublisher posts the values on to the LiveData.
     */
    override fun checkIfVerificationProcessAvailable() {
        compositeDisposable.add(checkupVerificationCodeInteractor.getVerificationCode(storage.getSelectedPlaceId())
            .subscribeOn(Schedulers.io())
            .subscribe(
                Action { processVerification.onNext(true) },
                Consumer { processVerification.onNext(false) }
            ))
    }

    /**
     * Cancels any verification check still running, so it can no longer push into
     * processVerification.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
