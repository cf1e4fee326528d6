/*
 * Adds each event status to Storage, from which SendEventsStatusesInteractor reads the statuses it
 * sends.
 */
package ru.zenriria.send_events_statuses.domain.save_statuses

import ru.zenriria.repo.entity.EventStatus
import ru.zenriria.repo.localStorage.Storage

class SaveEventStatusToStorageInteractor(
    private val storage: Storage
) : ISaveEventStatusToStorageInteractor {

    override fun execute(eventStatus: EventStatus) {
        storage.addEventStatus(eventStatus)
    }
}
