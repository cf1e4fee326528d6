package ru.dorvolio.intercom.core

import android.app.Application
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Observable
import org.koin.core.context.loadKoinModules
import org.koin.core.getProperty
import org.koin.core.setProperty
import org.koin.java.KoinJavaComponent
import ru.dorvolio.intercom.BuildConfig
import ru.dorvolio.intercom.core.di.UrlSwitcher
import ru.dorvolio.intercom.core.di.appAwesomeAuthModule
import ru.dorvolio.intercom.core.di.appDevicesModule
import ru.dorvolio.intercom.core.di.appModule
import ru.dorvolio.intercom.core.di.appNetworkModule
import ru.dorvolio.intercom.livetex.LiveTexModuleConfigurator
import ru.zenriria.analytics.di.AnalyticsModuleConfigurator
import ru.zenriria.app_version_update.di.AppVersionUpdateConfigurator
import ru.zenriria.cameras.CamerasModuleConfigurator
import ru.zenriria.core.CoreModuleConfigurator
import ru.zenriria.core.SharedPrefsRepository
import ru.zenriria.device_info.DeviceInfo
import ru.zenriria.device_info.DeviceInfoConfigurator
import ru.zenriria.domain.appId.IAppIdInteractor
import ru.zenriria.domain.di.DomainModuleConfigurator
import ru.zenriria.in_app_rating.domain.di.InAppRatingConfigurator
import ru.zenriria.repo.di.RepoModuleConfigurator
import ru.zenriria.repo.http.IAuthStateCallback
import ru.zenriria.send_events_statuses.di.SendEventsStatusesConfigurator
import ru.zenriria.socket_for_private_camera.di.SocketForPrivateCameraConfigurator
import ru.zenriria.whats_new.common.di.WhatsNewConfigurator
import java.util.concurrent.TimeUnit

private const val KEY_LAST_RATING_VERSION = "lastVersionAppWhereRatingWasShow"
private const val KEY_LAST_RATING_TIME = "lastTimeRatingWasShow"
private const val RATING_INTERVAL_DAYS = 90L

/** The rating prompt was asked for: keeps this version and now, which the prompt's conditions read. */
fun keepRatingShown() = CoreModuleConfigurator.getStorage().run {
    putValue(KEY_LAST_RATING_VERSION, KoinJavaComponent.getKoin().getProperty("versionCode", 0))
    putValue(KEY_LAST_RATING_TIME, System.currentTimeMillis())
}

/**
 * Sets the older modules going in the Koin the application has started: the properties that
 * appModule and the feature modules read, then each module's configurator. Call once, after
 * startKoin.
 */
fun startLegacy(app: Application) {
    val koin = KoinJavaComponent.getKoin()
    val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
    val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()

    koin.setProperty("sipAppId", BuildConfig.SIP_APP_ID)
    koin.setProperty("commonAppId", BuildConfig.APP_ID)
    koin.setProperty("versionCode", versionCode)

    // The older app's own definitions, before the configurators: repoModule overrides the ones
    // they share. Building appModule loads its feature modules too.
    loadKoinModules(listOf(appModule, appDevicesModule, appNetworkModule, appAwesomeAuthModule))

    // The store the rest of the older code keeps its values in (LocalStorageDefinition).
    val preferences = SharedPrefsRepository("AppPreferences", app)

    CoreModuleConfigurator.init(
        flurryKey = BuildConfig.FLURRY_API_KEY,
        storage = preferences,
        appId = app.packageName,
        userId = "",
        subscriberId = "",
        context = app
    )

    DeviceInfoConfigurator.init(
        DeviceInfo(
            deviceManufacturer = Build.MANUFACTURER,
            deviceModel = Build.MODEL,
            androidVersion = Build.VERSION.RELEASE,
            appId = app.packageName,
            versionName = packageInfo.versionName.orEmpty(),
            versionCode = versionCode,
            accountId = "",
            operatorId = "",
            installationId = ""
        )
    )

    WhatsNewConfigurator.initModule()

    InAppRatingConfigurator.initModule(
        lastVersionAppWhereRatingWasShow = Observable.fromCallable {
            preferences.getValue(KEY_LAST_RATING_VERSION, Int::class.java, 0)
        },
        is90daysHavePassedSinceTheLastRatingShow = Observable.fromCallable {
            val shownAt = preferences.getValue(KEY_LAST_RATING_TIME, Long::class.java, 0L)
            System.currentTimeMillis() - shownAt >= TimeUnit.DAYS.toMillis(RATING_INTERVAL_DAYS)
        }
    )

    // One UrlSwitcher answers every older module's URL provider type.
    val urlSwitcher = UrlSwitcher()

    // RepoModuleConfigurator (repoModule starts the socket module)
    // Nothing in the tree implements IAuthStateCallback: a refused token ends the session, so the
    // repo forgets the user's values as on logout.
    RepoModuleConfigurator.initModule(
        urlProvider = urlSwitcher,
        authStateCallback = object : IAuthStateCallback {
            override fun onUnauthorized() = RepoModuleConfigurator.logout()
        }
    )

    // DomainModuleConfigurator
    DomainModuleConfigurator.initModule(socketUrl = urlSwitcher.socketUrl(), urlProvider = urlSwitcher)
    // The domain's app id, which the guest's sign-up sends, is this build's.
    koin.get<IAppIdInteractor>().update(BuildConfig.APP_ID)

    // SocketForPrivateCameraConfigurator
    SocketForPrivateCameraConfigurator.initModule(urlSwitcher)

    // CamerasModuleConfigurator
    CamerasModuleConfigurator.initModule()

    // AnalyticsModuleConfigurator, AppVersionUpdateConfigurator
    // No google-services.json exists, so the default FirebaseApp gets placeholder options here.
    if (FirebaseApp.getApps(app).isEmpty()) {
        FirebaseApp.initializeApp(
            app,
            FirebaseOptions.Builder()
                .setApplicationId("1:000000000000:android:0000000000000000")
                .setApiKey("YOUR_FIREBASE_API_KEY")
                .setProjectId("your-firebase-project")
                .build()
        )
    }
    AnalyticsModuleConfigurator.initModule(FirebaseAnalytics.getInstance(app))
    AppVersionUpdateConfigurator.initModule(urlSwitcher)

    // LiveTexModuleConfigurator (the support chat's interactor)
    LiveTexModuleConfigurator.initModule()

    // SendEventsStatusesConfigurator (its interactor needs appModule's token storage and logger)
    SendEventsStatusesConfigurator.initModule(urlSwitcher)
}
