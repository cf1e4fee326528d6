package ru.dorvolio.intercom.core

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import io.reactivex.Observable

/**
 * The installed version as the "more" screen shows it: "versionName (versionCode)".
 */
class AppVersionInteractor(private val context: Context) : IAppVersionInteractor {

    override fun getAppVersionText(): Observable<String> = Observable.fromCallable {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        "${packageInfo.versionName.orEmpty()} (${PackageInfoCompat.getLongVersionCode(packageInfo)})"
    }
}
