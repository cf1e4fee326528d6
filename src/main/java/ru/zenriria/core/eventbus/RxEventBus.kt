package ru.zenriria.core.eventbus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * App-wide events between screens and services: send from any thread, handlers run on the main
 * thread for the events of the class they asked for, until their Disposable is disposed.
 */
class RxEventBus {

    private val bus = PublishSubject.create<Any>().toSerialized()

    fun send(event: Any) {
        bus.onNext(event)
    }

    fun <T : Any> subscribe(tag: String, event: Class<T>, handler: (T) -> Unit): Disposable =
        bus.ofType(event)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handler(it) }, { Timber.tag(tag).e(it) })
}
