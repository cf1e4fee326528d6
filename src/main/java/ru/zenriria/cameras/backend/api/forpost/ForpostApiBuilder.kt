/*
 * Builds the IForpostAPI client by handing the shared BaseApiBuilder the base URL supplied by
 * ForpostUrlProvider.
 */
package ru.zenriria.cameras.backend.api.forpost

import ru.zenriria.repo.http.BaseApiBuilder

class ForpostApiBuilder(
    private val baseApiBuilder: BaseApiBuilder,
    private val urlProvider: ForpostUrlProvider,
) {
    /**
     * Build instance of [IForpostAPI] for performing requests.
     */
    fun createForpostApi(): IForpostAPI {
        // The URL is read from the provider on each call rather than kept in a field.
        return baseApiBuilder.buildApi(urlProvider.forpostUrl(), IForpostAPI::class.java)
    }
}
