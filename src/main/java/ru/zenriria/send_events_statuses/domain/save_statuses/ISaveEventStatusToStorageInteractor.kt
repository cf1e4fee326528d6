/*
 * Contract for putting a single event status into storage.
 */
package ru.zenriria.send_events_statuses.domain.save_statuses

import ru.zenriria.repo.entity.EventStatus

interface ISaveEventStatusToStorageInteractor {

    fun execute(eventStatus: EventStatus)
}
