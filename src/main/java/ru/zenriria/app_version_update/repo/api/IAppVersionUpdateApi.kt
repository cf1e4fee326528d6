/*
 * Declares one GET endpoint that returns the latest app version for a platform and app id passed
 * as query parameters. The Single emits one response or an error.
 */
package ru.zenriria.app_version_update.repo.api

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

import ru.zenriria.common.AppId
import ru.zenriria.repo.options.PlatformName
import ru.zenriria.app_version_update.repo.entity.VersionResponse

interface IAppVersionUpdateApi {

    @GET("/public/v1/app/versions/last")
    fun getLastAppVersion(@Query("platform") platform: PlatformName, @Query("appId") appId: AppId): Single<VersionResponse>
}
