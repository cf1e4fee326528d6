package com.zenlera.smarthome.main

import androidx.work.Configuration
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import ru.dorvolio.intercom.core.startLegacy
import unnamed.ApiModule
import unnamed.AppModule
import unnamed.DataModules
import unnamed.ErrorLogger
import unnamed.ServiceModules
import unnamed.StorageModule
import unnamed.UiModules

class App : ru.dorvolio.intercom.core.App(), Configuration.Provider {

  // WorkManager starts on first use; it runs the watch's workers. The app's one process is named after its package
  // (the manifest names no other), which WorkManager checks before it runs work in this process.
  override val workManagerConfiguration: Configuration
    get() = Configuration.Builder().setDefaultProcessName(packageName).build()

  override fun onCreate() {
    super.onCreate()
    // The Android context is declared before any app module list, so those modules can rely on
    // it. Module lists are registered in this order: app, storage, API, then data, UI and service
    // lists.
    startKoin {
      androidContext(this@App)
      modules(AppModule.module)
      modules(StorageModule.module)
      modules(ApiModule.module)
      modules(DataModules.modules)
      modules(UiModules.modules)
      modules(ServiceModules.modules)
    }

    // The older generation's modules start in the same Koin.
    startLegacy(this)

    // UndeliverableException is only logged and does not reach the thread handler, so it cannot
    // end the process.
    RxJavaPlugins.setErrorHandler { throwable ->
      if (throwable is UndeliverableException) {
        ErrorLogger.log(throwable)
      } else {
        val thread = Thread.currentThread()
        // With no handler on the current thread the error is dropped without any output.
        thread.uncaughtExceptionHandler?.uncaughtException(thread, throwable)
      }
    }
  }
}
