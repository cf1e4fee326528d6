package com.zenlera.smarthome.shared.events.data.status

import android.app.NotificationManager
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import org.koin.core.KoinComponent
import org.koin.core.inject

import unnamed.DefaultStorage
import unnamed.EventRepository
import unnamed.GetDomainsUseCase
import unnamed.Logger
import unnamed.PushSender

class EventStatusWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params),
    KoinComponent {
    private val notificationManager: NotificationManager by inject()
    private val preferences: DefaultStorage by inject()
    private val statusChecker: GetDomainsUseCase by inject()
    private val eventRepository: EventRepository by inject()
    private val pushSender: PushSender by inject()

    override suspend fun doWork(): Result {
        val data = inputData
        // Without an event id the work ends as failed.
        val eventId = data.getString("eventId") ?: return Result.failure()
        val eventTypeName = data.getString("eventTypeName")
        // A missing source id reads as 0.
        val sourceId = data.getLong("sourceId", 0L)
        // A missing type is recorded as "unknown", while the push sender receives the raw nullable
        // value.
        eventRepository.handleEvent(eventId, eventTypeName ?: "unknown")
        pushSender.send(eventId, eventTypeName, sourceId)
        return deliverPush(eventId)
    }

    /**
     * Checks if the cached domain data is still valid before executing the given [push] function;
     * otherwise, re-fetches the data and then executes [push].
     *
     * In case of a fetch error, proceeds to [push] anyway.
     *
     * @param push Suspend lambda to execute either after (re-)fetching domains or directly if data is fresh.
     */
    private suspend fun runWithRetry(push: suspend () -> Unit) {
        // Fresh only when a real domain is stored and its expiry in milliseconds is still ahead;
        // no stored expiry reads as 0, which counts as stale.
        val isDomainsFresh = (
            preferences.getDomain() != "placeholder" &&
                preferences.getLong("domains_expired_at", 0L) > System.currentTimeMillis()
            )

        if (isDomainsFresh) {
            push()
            return
        }

        // A refresh error is dropped and the push still runs.
        runCatching { statusChecker.execute() }
        push()
    }

    /**
     * Any exception from the refresh-and-update step turns into a failed result after logging.
     */
    private suspend fun deliverPush(eventId: String): Result = runCatching {
        runWithRetry { eventRepository.updateStatus(eventId, EventStatus.DELIVERED) }
    }.onSuccess {
        Logger.debug("Push delivered")
    }.onFailure {
        Logger.error(it)
    }.fold(
        onSuccess = { Result.success() },
        onFailure = { Result.failure() },
    )
}
