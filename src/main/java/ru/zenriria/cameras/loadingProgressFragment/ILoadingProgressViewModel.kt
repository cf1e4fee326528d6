/*
 * Exposes a LiveData that says whether a loading progress indicator shows.
 */
package ru.zenriria.cameras.loadingProgressFragment

import androidx.lifecycle.LiveData

interface ILoadingProgressViewModel {
    fun isShowLoadingProgress(): LiveData<Boolean>
}
