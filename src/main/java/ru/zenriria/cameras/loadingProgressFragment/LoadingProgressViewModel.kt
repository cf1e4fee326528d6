/*
 * Exposes the loading-progress flag to the UI as LiveData by converting the interactor's
 * observable into a flowable publisher.
 */
package ru.zenriria.cameras.loadingProgressFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams

import io.reactivex.BackpressureStrategy

import ru.zenriria.domain.loading_progress.ILoadingProgressInteractor

class LoadingProgressViewModel(
    private val loadingProgressInteractor: ILoadingProgressInteractor
) : ILoadingProgressViewModel {

    /**
     * Each call builds a new LiveData; LATEST backpressure keeps only the newest flag when the
     * observer falls behind.
     */
    override fun isShowLoadingProgress(): LiveData<Boolean> {
        return LiveDataReactiveStreams.fromPublisher(
                loadingProgressInteractor.isShowLoadingProgress().toFlowable(BackpressureStrategy.LATEST)
        )
    }
}
