/*
 * Koin module that registers one shared instance each of the call helper, notification helper and
 * call executor, choosing the executor by Android version when it is created.
 */
package ru.dorvolio.intercom.core.di

import android.os.Build
import org.koin.dsl.module
import ru.zenriria.calls.CallExecutor
import ru.zenriria.calls.CallExecutorAndroid10
import ru.zenriria.calls.CallHelper
import ru.zenriria.calls.ICallExecutor
import ru.zenriria.calls.ICallHelper
import ru.zenriria.calls.INotificationHelper
import ru.zenriria.calls.NotificationHelper

val appCallHelperModule = module {
    single<ICallHelper> { CallHelper() }
    single<INotificationHelper> { NotificationHelper() }
    single<ICallExecutor> {
        when {
            // Above P means API 29 (Android 10) or newer gets CallExecutorAndroid10, while API 28
            // and below get CallExecutor.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.P -> CallExecutorAndroid10()
            else -> CallExecutor()
        }
    }
}
