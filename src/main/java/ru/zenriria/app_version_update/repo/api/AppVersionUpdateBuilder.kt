/*
 * Builds the IAppVersionUpdateApi client without authentication, reading the base URL from the
 * provider on every createAPI call.
 */
package ru.zenriria.app_version_update.repo.api

import ru.zenriria.repo.http.BaseApiBuilder

class AppVersionUpdateBuilder(
    private val baseApiBuilder: BaseApiBuilder,
    private val urlProvider: AppVersionUpdateUrlProvider
) {

    fun createAPI(): IAppVersionUpdateApi {
        return baseApiBuilder.buildApiWithoutAuth(
            urlProvider.appVersionUpdateUrl(),
            IAppVersionUpdateApi::class.java
        )
    }
}
