/*
 * Pairs a close call with a stream of close signals.
 */
package ru.zenriria.domain.addWizard

import io.reactivex.Observable

interface ICloseCurrentAddWizardInteractor {
    fun close()
    fun execute(): Observable<CloseCurrentAddWizardAction>
}
