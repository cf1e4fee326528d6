package ru.zenriria.core.rx

import io.reactivex.ObservableTransformer

interface IDefaultScheduler {
    /**
     * Work on the io scheduler, results on the main thread.
     */
    fun <T> apply(): ObservableTransformer<T, T>
}
