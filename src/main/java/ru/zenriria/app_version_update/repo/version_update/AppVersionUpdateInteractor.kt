/*
 * Fetches the latest Android app version for one of two app ids and emits it as an AppVersion. The
 * app id is picked from a Koin property read on every execute call. The API result is turned into
 * an Observable, subscribed on the io scheduler and observed on the Android main thread, so the
 * injected mapper runs on the main thread.
 */
package ru.zenriria.app_version_update.repo.version_update

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.getProperty
import org.koin.java.KoinJavaComponent
import ru.zenriria.app_version_update.repo.api.IAppVersionUpdateApi
import ru.zenriria.common.AppId
import ru.zenriria.app_version_update.repo.entity.AppVersion
import ru.zenriria.repo.options.PlatformName
import ru.zenriria.app_version_update.repo.entity.VersionResponse
import ru.zenriria.repo.common.IMapper

class AppVersionUpdateInteractor(private val api: IAppVersionUpdateApi,
                                 private val mapper: IMapper<VersionResponse, AppVersion>) : IAppVersionUpdateInteractor {

    companion object {
        private const val IS_NTK = "isNTK"
    }

    override fun execute(): Observable<AppVersion> {

        // A missing isNTK property defaults to true, so AppId.NTK is chosen unless the property
        // holds something other than true.
        val getProperty = KoinJavaComponent.getKoin().getProperty(IS_NTK, true)
        val id = when (getProperty) {
            true -> AppId.NTK
            else -> AppId.ERTH
        }

        return api
            .getLastAppVersion(PlatformName.Android, id)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { mapper.map(it) }
    }
}
