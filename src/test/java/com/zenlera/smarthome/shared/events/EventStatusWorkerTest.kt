/*
 * Runs EventStatusWorker directly, without WorkManager, by building WorkerParameters by hand and
 * calling doWork inside runBlocking. One test covers two paths. In the normal path, emptied domain
 * preferences are refilled and a DELIVERED status reaches BackendServer.EVENT_STATUSES. In the
 * path with no event id, the worker fails and sends nothing.
 */
package com.zenlera.smarthome.shared.events

import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import backend.BackendServer
import com.zenlera.smarthome.shared.events.data.status.EventStatusWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DomainPrefs
import java.util.UUID
import java.util.concurrent.Executors

/** A pushed event's work refreshes the stale domains from the entrypoint and reports the event delivered. */
@RunWith(RobolectricTestRunner::class)
class EventStatusWorkerTest {

    @Before
    fun startBackend() {
        BackendServer.start()
        BackendServer.EVENT_STATUSES.clear()
        System.setProperty("smarthome.backend", BackendServer.baseUrl())
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * A future that is already complete, so progress and foreground updates return at once and do
     * nothing.
     */
    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    private fun worker(vararg input: Pair<String, Any?>): EventStatusWorker {
        // A new single-thread executor per worker serves both as the background executor and
        // behind the task executor.
        val executor = Executors.newSingleThreadExecutor()
        // The input pairs become the worker's input Data; the two zeros are the run attempt count
        // and the generation.
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf(*input), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() },
        )
        return EventStatusWorker(RuntimeEnvironment.getApplication(), params)
    }

    @Test
    fun deliveredStatusIsSentAfterTheDomainsAreFetched() {
        val domains = KoinJavaComponent.get<DomainPrefs>(DomainPrefs::class.java)
        // Clearing the preferences leaves no expiry stored, so domains_expired_at reads as 0 and
        // the domains have to be fetched again.
        domains.prefs.edit().clear().commit()
        val result = runBlocking { worker("eventId" to "ev-7", "eventTypeName" to "intercomCall", "sourceId" to 12L).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val status = BackendServer.EVENT_STATUSES.single().asJsonObject
        assertEquals("ev-7", status.get("eventId").asString)
        assertEquals("DELIVERED", status.get("deliveryStatus").asString)
        // An expiry in the future shows that the entrypoint reply was saved during the run.
        assertTrue(domains.getLong("domains_expired_at", 0L) > System.currentTimeMillis())

        // Without an event id nothing is sent.
        assertEquals(ListenableWorker.Result.failure(), runBlocking { worker().doWork() })
        // The count is still the one status from the first run, so the failing run posted nothing.
        assertEquals(1, BackendServer.EVENT_STATUSES.size)
    }
}
