/*
 * Broadcasts a close signal so an open add wizard can react.
 */
package ru.zenriria.domain.addWizard

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CloseCurrentAddWizardInteractor : ICloseCurrentAddWizardInteractor {
    /**
     * A PublishSubject: each close() reaches only current subscribers, and nothing is replayed to
     * later ones.
     */
    private val close = PublishSubject.create<CloseCurrentAddWizardAction>()
    override fun close() {
        close.onNext(CloseCurrentAddWizardAction)
    }

    override fun execute(): Observable<CloseCurrentAddWizardAction> = close
}
