/*
 * Creates the client for IChoiceTariffPlanPrivateCameraApi through the shared BaseApiBuilder. The
 * base URL comes from AddMastersUrlProvider, and a WrapBodyInterceptor is attached to the client.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo

import ru.zenriria.devices.addMastersFeature.repo.AddMastersUrlProvider
import ru.zenriria.repo.auth.WrapBodyInterceptor
import ru.zenriria.repo.http.BaseApiBuilder

class ChoiceTariffPlanPrivateCameraApiBuilder(
    private val baseApiBuilder: BaseApiBuilder,
    private val urlProvider: AddMastersUrlProvider
) {
    fun createChoiceTariffPlanPrivateCameraAPI() =
        baseApiBuilder.buildApi(
            urlProvider.addMastersUrl(),
            IChoiceTariffPlanPrivateCameraApi::class.java,
            interceptors = arrayOf(
                WrapBodyInterceptor()
            ))
}
