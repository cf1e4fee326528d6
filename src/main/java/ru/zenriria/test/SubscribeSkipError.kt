package ru.zenriria.test

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Subscribes with the given callback only: an error is logged and goes no further, so it never
 * reaches RxJava's error handler.
 */
fun <T> Observable<T>.subscribeSkipError(onNext: (T) -> Unit): Disposable =
    subscribe(onNext) { Timber.e(it) }

fun Completable.subscribeSkipError(onComplete: () -> Unit): Disposable =
    subscribe(onComplete) { Timber.e(it) }

@JvmName("subscribeSkipErrorOf")
fun <T> subscribeSkipError(observable: Observable<T>, onNext: (T) -> Unit): Disposable =
    observable.subscribeSkipError(onNext)

fun <T> Single<T>.subscribeSkipError(onSuccess: (T) -> Unit): Disposable =
    subscribe(onSuccess) { Timber.e(it) }

@JvmName("subscribeSkipErrorOf")
fun <T> subscribeSkipError(single: Single<T>, onSuccess: (T) -> Unit): Disposable =
    single.subscribeSkipError(onSuccess)

@JvmName("subscribeSkipErrorOf")
fun subscribeSkipError(completable: Completable, onComplete: () -> Unit): Disposable =
    completable.subscribeSkipError(onComplete)
