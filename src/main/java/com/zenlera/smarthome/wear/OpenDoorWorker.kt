/*
 * Opens one access device through OpenDoorApi as a background job and reports the outcome to the
 * watch on /open_door_result. If openDoor throws, the exception is logged, a result with success
 * false is sent, and the job fails. Otherwise a result with success true is sent and the job
 * succeeds.
 */
package com.zenlera.smarthome.wear

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.zenlera.smarthome.shared.opendoor.domain.temporarycode.error.TemporaryCodeRequiredException
import com.zenlera.smarthome.shared.wear.data.OpenDoorResultWear
import timber.log.Timber

class OpenDoorWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val openDoorApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OpenDoorApi() }
    private val messageSender by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MessageSender() }

    override suspend fun doWork(): Result {
        // keyValueMap is read directly, so only a value stored as a Long matches. Any other type,
        // or no value at all, becomes -1 and fails the job before any call is made.
        val id = inputData.keyValueMap["accessDeviceLocalId"] as? Long ?: -1
        if (id == -1L) return Result.failure()

        runCatching {
            openDoorApi.openDoor(id)
        }.onFailure {
            Timber.e(it)
            // The temporary code is forwarded only when the failure is a
            // TemporaryCodeRequiredException. For any other exception it is null.
            messageSender.send(
                "/open_door_result",
                OpenDoorResultWear(
                    localId = id,
                    temporaryCode = (it as? TemporaryCodeRequiredException)?.temporaryCode,
                    success = false
                )
            )
            return Result.failure()
        }

        messageSender.send(
            "/open_door_result",
            OpenDoorResultWear(localId = id, success = true, temporaryCode = null)
        )
        return Result.success()
    }

}
