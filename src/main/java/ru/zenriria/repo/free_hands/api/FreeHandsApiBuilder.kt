/*
 * Builds the free-hands API client from the shared base builder, using the provided URL and one
 * WrapBodyInterceptor.
 */
package ru.zenriria.repo.free_hands.api

import ru.zenriria.repo.auth.WrapBodyInterceptor
import ru.zenriria.repo.http.BaseApiBuilder

class FreeHandsApiBuilder constructor(private val baseApiBuilder: BaseApiBuilder,
                                      private val urlProvider: FreeHandsUrlProvider) {
    
    fun createAPI(): IFreeHandsApi {
        // A result that does not implement IFreeHandsApi makes the as cast throw
        // ClassCastException.
        return baseApiBuilder.buildApi(
            url = urlProvider.freeHandsUrl(),
            c = IFreeHandsApi::class.java,
            interceptors = arrayOf(WrapBodyInterceptor())) as IFreeHandsApi
    }

}
