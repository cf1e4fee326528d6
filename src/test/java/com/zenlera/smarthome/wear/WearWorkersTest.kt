/*
 * Runs each watch worker through the application's WorkManager and polls its state until the work
 * finishes. run enqueues a one-time request with the given input and returns the last state it
 * saw. Each test compares that state and what SideRoutes recorded, and SideRoutes is reset before
 * every test.
 */
package com.zenlera.smarthome.wear

import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import backend.BackendServer
import backend.SideRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The watch's workers, started by WorkManager with the input a watch request carries, do their work against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WearWorkersTest {

    @Before
    fun startBackend() {
        BackendServer.start()
        SideRoutes.reset()
        System.setProperty("smarthome.backend", BackendServer.baseUrl())
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * Polls for up to 15 seconds, idling the main looper and sleeping 20 ms between checks. On
     * timeout it returns the unfinished state, which then fails the caller's assertion.
     */
    private fun run(worker: Class<out ListenableWorker>, vararg input: Pair<String, Any?>): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(worker).setInputData(workDataOf(*input)).build()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        workManager.enqueue(request)
        val deadline = System.currentTimeMillis() + 15000
        // getWorkInfoById returns a future and get blocks until the lookup completes; !! fails if
        // the request is not known.
        var state = workManager.getWorkInfoById(request.id).get()!!.state
        while (!state.isFinished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            state = workManager.getWorkInfoById(request.id).get()!!.state
        }
        return state
    }

    @Test
    fun openDoorWorkerOpensTheDoor() {
        assertEquals(WorkInfo.State.SUCCEEDED, run(OpenDoorWorker::class.java, "accessDeviceLocalId" to 1L))
        assertEquals(listOf(1L), SideRoutes.DOOR_OPENINGS)
    }

    @Test
    fun openDoorWorkerFailsWhenTheDoorIsRefused() {
        assertEquals(WorkInfo.State.FAILED, run(OpenDoorWorker::class.java, "accessDeviceLocalId" to 2L))
        // A refused door must leave nothing recorded, so DOOR_OPENINGS stays empty.
        assertEquals(emptyList<Long>(), SideRoutes.DOOR_OPENINGS)
    }

    @Test
    fun registerDeviceWorkerRegistersTheWatch() {
        val state = run(
            RegisterDeviceWorker::class.java,
            "appVersionCode" to 7, "installationId" to "install-1", "appId" to 3, "appVersion" to "1.0",
            "platform" to "WEAR_OS", "isDevelop" to false, "deviceManufacturer" to "Maker", "deviceModelName" to "Watch",
            "osVersion" to "14", "deviceId" to "watch-1",
        )
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // The test expects MOBILE_APPLICATION as the recorded applicationType even though the
        // input's platform is WEAR_OS.
        assertEquals("MOBILE_APPLICATION", SideRoutes.REGISTRATIONS["watch-1"]!!.get("applicationType").asString)
    }

    @Test
    fun snapshotWorkerLoadsTheSnapshot() {
        // The URL is built from baseUrl, so the worker loads the snapshot from BackendServer and
        // success depends only on that reply.
        val url = BackendServer.baseUrl() + "rest/v1/accessdevices/1/snapshot"
        assertEquals(WorkInfo.State.SUCCEEDED, run(SnapshotWorker::class.java, "url" to url))
    }
}
