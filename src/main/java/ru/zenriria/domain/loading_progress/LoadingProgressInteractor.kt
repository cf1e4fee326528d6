/*
 * Relays progress-indicator flags from update callers to observers through a PublishSubject, so
 * subscribers get only values sent after they subscribe, with no last value replayed.
 */
package ru.zenriria.domain.loading_progress

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class LoadingProgressInteractor : ILoadingProgressInteractor {

    private val isLoadingProgress = PublishSubject.create<Boolean>()

    override fun update(isShowingProgress: Boolean) {
        isLoadingProgress.onNext(isShowingProgress)
    }

    override fun isShowLoadingProgress(): Observable<Boolean> {
        return isLoadingProgress
    }
}
