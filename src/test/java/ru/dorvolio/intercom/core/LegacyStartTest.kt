package ru.dorvolio.intercom.core

import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zenriria.core.entity.CoreRuntimeCache
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger
import ru.zenriria.device_info.DeviceInfoConfigurator
import ru.zenriria.in_app_rating.domain.IShowInAppRating

/** The hook the manifest's application uses: extend the older App, start Koin, then startLegacy. */
class LegacyTestApp : App() {
    override fun onCreate() {
        super.onCreate()
        startKoin { androidContext(this@LegacyTestApp) }
        startLegacy(this)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyTestApp::class)
class LegacyStartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun olderCodeReachesTheRunningApplicationAndItsModules() {
        val app = RuntimeEnvironment.getApplication() as LegacyTestApp
        assertSame(app, App.instance)
        assertSame(app, App.getInstance())
        assertTrue(App.getInstance().networkCallbackForPrivateCamera is android.net.ConnectivityManager.NetworkCallback)

        val koin = KoinJavaComponent.getKoin()
        assertEquals(ru.dorvolio.intercom.BuildConfig.SIP_APP_ID, koin.getProperty("sipAppId"))
        assertTrue(DeviceInfoConfigurator.getDeviceInfo().contains(app.packageName))
        assertEquals(app.packageName, CoreRuntimeCache.applicationId)
        koin.get<ILogger>(ILogger::class).log(Logger.Tag.COMMON, "message" to "started")
        koin.get<IShowInAppRating>(IShowInAppRating::class).show().test().assertNoErrors()
    }
}
