/*
 * update takes the progress flag; isShowLoadingProgress is the Boolean stream for the progress
 * indicator.
 */
package ru.zenriria.domain.loading_progress

import io.reactivex.Observable

interface ILoadingProgressInteractor {
    fun update(isShowingProgress: Boolean)
    fun isShowLoadingProgress(): Observable<Boolean>
}
