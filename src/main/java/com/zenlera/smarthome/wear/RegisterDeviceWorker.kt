/*
 * Registers this device for push notifications through RegistrationApi as a background job and
 * tells the watch whether it worked on /request_register_result. Input data supplies every field
 * of the SubscriberNotificationRaw request. A missing required string, or a numeric id that is
 * missing or not stored as an Int, fails the job before any network call. The request is always
 * marked as a mobile application.
 */
package com.zenlera.smarthome.wear

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.zenlera.smarthome.shared.push.registration.data.api.SubscriberNotificationRaw
import com.zenlera.smarthome.shared.wear.data.RegisterDeviceResultWear
import timber.log.Timber

class RegisterDeviceWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val registrationApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RegistrationApi() }
    private val messageSender by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MessageSender() }

    override suspend fun doWork(): Result {
        // This value is read through keyValueMap, so only an Int is accepted. A Long or an absent
        // entry becomes -1 and is rejected below.
        val appVersionCode = inputData.keyValueMap["appVersionCode"] as? Int ?: -1
        val installationId = inputData.getString("installationId") ?: return Result.failure()
        val appId = inputData.keyValueMap["appId"] as? Int ?: -1
        val appVersion = inputData.getString("appVersion") ?: return Result.failure()
        val platform = inputData.getString("platform") ?: return Result.failure()
        // pushToken and macAddress may be absent and are passed on as null.
        val pushToken = inputData.getString("pushToken")
        // isDevelop falls back to false when it is absent or not stored as a Boolean.
        val isDevelop = inputData.keyValueMap["isDevelop"] as? Boolean ?: false
        val deviceManufacturer = inputData.getString("deviceManufacturer") ?: return Result.failure()
        val deviceModelName = inputData.getString("deviceModelName") ?: return Result.failure()
        val osVersion = inputData.getString("osVersion") ?: return Result.failure()
        val deviceId = inputData.getString("deviceId") ?: return Result.failure()
        val macAddress = inputData.getString("macAddress")

        // This check runs after all the string reads, so a missing string returns first. None of
        // these early failures sends a result message to the watch.
        if (appVersionCode == -1 || appId == -1) return Result.failure()

        runCatching {
            registrationApi.register(
                SubscriberNotificationRaw(
                    appVersionCode = appVersionCode,
                    installationId = installationId,
                    appId = appId,
                    appVersion = appVersion,
                    operationSystem = platform,
                    pushToken = pushToken,
                    isDeveloperApp = isDevelop,
                    deviceManufacturer = deviceManufacturer,
                    deviceModelName = deviceModelName,
                    deviceOsVersion = osVersion,
                    deviceId = deviceId,
                    deviceMacAddress = macAddress,
                    applicationType = "MOBILE_APPLICATION"
                )
            )
        }.onFailure {
            Timber.e(it)
            // Any exception from register, already logged above, is reported to the watch as false
            // and fails the job.
            messageSender.send("/request_register_result", RegisterDeviceResultWear(false))
            return Result.failure()
        }

        messageSender.send("/request_register_result", RegisterDeviceResultWear(true))
        return Result.success()
    }

}
