package ru.zenriria.test

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Subscribes with onComplete only; an error is logged and goes no further.
 */
fun Completable.subscribeSkipError(onComplete: () -> Unit): Disposable =
    subscribe(onComplete) { Timber.e(it) }
