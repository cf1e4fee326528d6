package ru.zenriria.test

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Subscribes with the given callback only: an error ends the stream quietly, without reaching
 * RxJava's error handler.
 */
fun <T> Observable<T>.subscribeSkipError(onNext: (T) -> Unit): Disposable = subscribe(onNext, {})

fun Completable.subscribeSkipError(onComplete: () -> Unit): Disposable = subscribe(onComplete, {})

fun <T> subscribeSkipError(single: Single<T>, onSuccess: (T) -> Unit): Disposable =
    single.subscribe(onSuccess, {})
