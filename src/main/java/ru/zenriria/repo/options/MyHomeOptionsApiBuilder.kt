/*
 * Builds the options API client by handing the URL from the provider and the interface class to
 * the base builder's no-auth build path.
 */
package ru.zenriria.repo.options

import ru.zenriria.repo.http.BaseApiBuilder

class MyHomeOptionsApiBuilder(
    private val baseApiBuilder: BaseApiBuilder,
    private val urlProvider: MyHomeOptionsUrlProvider
) {
    fun createAPI(): IMyHomeOptionsApi {
        return baseApiBuilder.buildApiWithoutAuth(
            urlProvider.myHomeOptionsUrl(),
            IMyHomeOptionsApi::class.java
        ) as IMyHomeOptionsApi
    }
}
