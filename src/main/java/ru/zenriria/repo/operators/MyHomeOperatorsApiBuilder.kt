/*
 * Creates the IMyHomeOperatorsApi client through the no-auth path of BaseApiBuilder, using the
 * base URL that the URL provider returns.
 */
package ru.zenriria.repo.operators

import ru.zenriria.repo.http.BaseApiBuilder

class MyHomeOperatorsApiBuilder(
    private val baseApiBuilder: BaseApiBuilder,
    private val urlProvider: MyHomeOperatorsUrlProvider
) {

    fun createAPI(): IMyHomeOperatorsApi {
        return baseApiBuilder.buildApiWithoutAuth<IMyHomeOperatorsApi>(
            urlProvider.myHomeOperatorsUrl(),
            IMyHomeOperatorsApi::class.java
        )
    }

}
