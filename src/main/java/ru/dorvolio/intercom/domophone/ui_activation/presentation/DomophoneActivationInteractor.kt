/*
 * Presentation-side activation logic in which the click methods forward straight to the domain
 * interactor and state() maps the domain status stream to UI states. init() requests places after
 * a one-second delay, and pressButton() starts activation for the stored selected place. Both
 * network calls run on the IO scheduler, pass their results nowhere and only clear their own
 * disposable container when they end.
 */
package ru.dorvolio.intercom.domophone.ui_activation.presentation

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.dorvolio.intercom.auth.data.model.ActivationBody
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.domain.domophone.IGetDomophoneActivationStatus

internal class DomophoneActivationInteractor(
        private val api: IMyHomeAPI
        , private val storage: Storage
        , status: IGetDomophoneActivationStatus
        , private val interactor: ru.zenriria.domain.domophone.IDomophoneActivationInteractor
        , private val statusMapper: IMapper<ru.zenriria.domain.entity.DomophoneActivationState, DomophoneActivationState>
) : IDomophoneActivationInteractor {

    /**
     * The status stream is fetched once at construction and shared by every state() call.
     */
    private val state = status.execute()
    private var placeDisposable = CompositeDisposable()
    private var postDisposable = CompositeDisposable()

    override fun clickOnWaitDialog() {
        interactor.clickWaitActivationDialogButton()
    }

    override fun clickApplyOnReloadDialog() {
        interactor.clickApplyOnReloginDialogButton()
    }

    override fun clickDismissOnReloadDialog() {
        interactor.clickDismissOnReloginDialogButton()
    }

    override fun clickDismissOnActivationDialog() {
        interactor.clickDismissOnActivationDialog()
    }

    override fun clickActivationDescription() {
        interactor.clickActivationDescription()
    }

    override fun clickStartActivationButton() {
        interactor.clickStartActivationButton()
    }

    override fun state(): Observable<DomophoneActivationState> =
            state.map { statusMapper.map(it) }

    override fun init() {
        // just(1) only supplies a trigger, which the one-second delay holds back before switchMap
        // replaces it with the getPlaces() request. Success and error both clear the container,
        // which disposes every subscription in it, including a second init() still pending.
        placeDisposable.add(Observable
                .just(1).delay(1, TimeUnit.SECONDS)
                .switchMap {
                    api.getPlaces()
                }
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe({ placeDisposable.clear() }, { placeDisposable.clear() }))
    }

    override fun pressButton(tariffId: String) {
        // The place id is read from storage at call time, and the tariffId is wrapped in
        // ActivationBody; either outcome clears postDisposable.
        postDisposable.add(api.startDomophoneActivation(storage.getSelectedPlaceId(), ActivationBody(tariffId))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe({ postDisposable.clear() }, { postDisposable.clear() }))
    }
}
