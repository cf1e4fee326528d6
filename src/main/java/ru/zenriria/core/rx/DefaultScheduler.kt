/*
 * Supplies an Rx transformer that subscribes on the io pool and delivers items on the Android main
 * thread.
 */
package ru.zenriria.core.rx

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultScheduler : IDefaultScheduler {
    /**
     * Meant for compose(); each call builds a new transformer, typed to the caller's stream.
     */
    override fun <T> apply(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
