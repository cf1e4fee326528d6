/*
 * Turns the add and check events for a private camera into one progress flag: a showProgress call
 * turns it on, and an add action, an add or check error, a check cancel or a wizard close turns it
 * off.
 */
package ru.zenriria.devices.addMastersFeature.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zenriria.devices.addMastersFeature.domain.interfaces.IActivationProgressPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddPrivateCameraInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.ICheckPrivateCameraInteractor
import ru.zenriria.domain.addWizard.ICloseCurrentAddWizardInteractor

class ActivationProgressPrivateCameraInteractor(
    private val checkPrivateCameraInteractor: ICheckPrivateCameraInteractor,
    private val addPrivateCameraInteractor: IAddPrivateCameraInteractor,
    private val closeCurrentAddWizardInteractor: ICloseCurrentAddWizardInteractor
) : IActivationProgressPrivateCameraInteractor {
    /**
     * A PublishSubject replays nothing, so a showProgress call made before isProgress has a
     * subscriber is lost.
     */
    private val showProgress = PublishSubject.create<Unit>()
    /**
     * Must stay below showProgress, because property initializers run in order and the merge reads
     * showProgress when it is built; cache() shares one upstream subscription and replays every
     * past flag to later subscribers.
     */
    override val isProgress: Observable<Boolean> = isProgressObservable()

    override fun showProgress() {
        showProgress.onNext(Unit)
    }

    // true only for showProgress emissions; any other event ends the progress
    private fun isProgressObservable(): Observable<Boolean> = Observable.merge(
            listOf(
                    showProgress,
                    addPrivateCameraInteractor.actions(),
                    addPrivateCameraInteractor.errors(),
                    checkPrivateCameraInteractor.errors(),
                    checkPrivateCameraInteractor.cancels(),
                    closeCurrentAddWizardInteractor.execute()
            )
    ).map { it is Unit }.cache()
}
