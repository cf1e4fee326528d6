package ru.zenriria.test

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Subscribes with [onNext] only; an error ends the stream without reaching the caller.
 */
fun <T> Observable<T>.subscribeSkipError(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { })

@JvmName("subscribeSkipErrorOf")
fun <T> subscribeSkipError(observable: Observable<T>, onNext: (T) -> Unit): Disposable =
    observable.subscribeSkipError(onNext)

fun <T> subscribeSkipError(single: Single<T>, onSuccess: (T) -> Unit): Disposable =
    single.subscribe({ onSuccess(it) }, { })

fun subscribeSkipError(completable: Completable, onComplete: () -> Unit): Disposable =
    completable.subscribe({ onComplete() }, { })
