/*
 * Registers device and app singletons in Koin: the device description, a session store named after
 * the app, the version source, and the platform's AccountManager and NotificationManager.
 */
package unnamed

import android.accounts.AccountManager
import android.app.NotificationManager
import android.os.Build
import android.provider.Settings
import com.zenlera.smarthome.R
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {
    /**
     * JvmField lets Java read module as a static field.
     */
    @JvmField
    val module: Module = module {
        // Manufacturer and model are capitalised; the release and ANDROID_ID are passed as read.
        single {
            // A null ANDROID_ID becomes an empty string through orEmpty.
            DeviceInfo(
                Build.MANUFACTURER.toString().replaceFirstChar { it.titlecase() },
                Build.MODEL.toString().replaceFirstChar { it.titlecase() },
                Build.VERSION.RELEASE,
                Settings.Secure.getString(androidContext().contentResolver, "android_id").orEmpty()
            )
        }
        single {
            val appName = androidContext().getString(R.string.app_name)
            // The app name from resources serves as both appName and accountName, and the build is
            // APP_BUILD_CODE.
            SessionStore(
                appName = appName,
                appBuild = AppBuild(APP_BUILD_CODE),
                accountName = appName,
                sendSessionToken = false,
                forceLegacyStorage = false,
            )
        }
        single { VersionSource(androidContext()) }
        single { AccountManager.get(androidApplication()) }
        single { androidContext().getSystemService(NotificationManager::class.java) }
    }

    /**
     * The application id sent to the entrypoint as appId.
     */
    const val APP_BUILD_CODE = 0
}
