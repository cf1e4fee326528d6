package ru.zenriria.send_events_statuses.domain.send_statuses

/**
 * Интерактор, предназначенный для чтения ивент-статусов из хранилища
 * и отправки их серверу.
 * Если получено подтверждение отправки, ивенты удаляются из хранилища.
 */
internal interface ISendEventsStatusesInteractor {

    /**
     * Called once when the feature module is initialized.
     */
    fun execute()
}
