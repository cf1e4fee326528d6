/*
 * Reads all stored event statuses once and splits them into batches. Each batch is sent through
 * the repository interactor, and a batch is deleted from storage only after its send completes.
 */
package ru.zenriria.send_events_statuses.domain.send_statuses

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import ru.zenriria.repo.entity.EventStatus
import ru.zenriria.repo.localStorage.Storage
import ru.zenriria.test.subscribeSkipError

internal class SendEventsStatusesInteractor internal constructor(
    private val sendEventsStatusesInteractor: ru.zenriria.send_events_statuses.repo.send_statuses.ISendEventsStatusesInteractor,
    private val storage: Storage
) : ISendEventsStatusesInteractor {

    companion object {
        /**
         * For example, 2500 stored statuses go out as batches of 1000, 1000 and 500.
         */
        private const val MAX_EVENTS_BUNCH_SIZE = 1000
    }

    private val compositeDisposable = CompositeDisposable()

    override fun execute() {
        // Storage is read once, when execute runs, so statuses added afterwards wait for the next
        // call.
        compositeDisposable.add(
            Observable.fromIterable(
                storage.getAllEventsStatuses()
                    .chunked(MAX_EVENTS_BUNCH_SIZE)
            ).flatMapCompletable { eventsBunch ->
                sendEventsStatusesInteractor.execute(eventsBunch).doOnComplete {
                    // A batch whose send errors never reaches this step and stays in storage.
                    removeSentEventsFromStorage(eventsBunch)
                }
            }.subscribeSkipError { compositeDisposable.clear() }
        )
    }

    private fun removeSentEventsFromStorage(sentEventsStatuses: List<EventStatus>) {
        storage.removeEventsStatuses(sentEventsStatuses)
    }
}
