/*
 * Creates four API clients through BaseApiBuilder without authorization, each bound to a base URL
 * taken from MyHomeAuthUrlProvider.
 */
package ru.zenriria.repo.auth

import ru.zenriria.repo.http.BaseApiBuilder

class MyHomeAuthApiBuilder constructor(
    private val baseApiBuilder: BaseApiBuilder,
    private val urlProvider: MyHomeAuthUrlProvider
) {

    /**
     * This array is shared by the auth, refresh and registration clients, so their responses
     * arrive wrapped, with status 200.
     */
    private val interceptor = arrayOf(WrapBodyInterceptor())

    fun createAuthAPI(): IMyHomeAuthApi = baseApiBuilder.buildApiWithoutAuth(urlProvider.authUrl(), IMyHomeAuthApi::class.java, interceptors = *interceptor)

    fun createRefreshAPI(): IRefreshApi = baseApiBuilder.buildApiWithoutAuth(urlProvider.authUrl(), IRefreshApi::class.java, interceptors = *interceptor)

    /**
     * This client gets no interceptor and uses the v1 URL, so its responses keep their real status
     * and body.
     */
    fun createDeleteTokenAPI(): IDeleteTokenApi = baseApiBuilder.buildApiWithoutAuth(urlProvider.myHomeAuthURLV1(), IDeleteTokenApi::class.java)

    fun createRegistrationAPI(): IMyHomeRegistrationApi = baseApiBuilder.buildApiWithoutAuth(urlProvider.authRegistrationUrl(), IMyHomeRegistrationApi::class.java, interceptors = *interceptor)

}
