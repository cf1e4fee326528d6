/*
 * Builds the financial info Retrofit client through the shared builder, at the base URL supplied
 * by the provider.
 */
package ru.zenriria.repo.financial_info

import ru.zenriria.repo.auth.WrapBodyInterceptor
import ru.zenriria.repo.http.BaseApiBuilder

class FinancialInfoApiBuilder(
    private val baseApiBuilder: BaseApiBuilder,
    private val urlProvider: FinancialInfoUrlProvider
) {
    fun createAPI(): IFinancialInfoApi {
        return baseApiBuilder.buildApi(
            urlProvider.financialInfoUrl(),
            IFinancialInfoApi::class.java,
            interceptors = arrayOf(WrapBodyInterceptor())
        ) as IFinancialInfoApi
    }
}
