/*
 * Exposes the refresh and delete-token APIs, resolved lazily from Koin on first property access.
 */
package ru.zenriria.repo.http

import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.zenriria.repo.auth.IDeleteTokenApi
import ru.zenriria.repo.auth.IRefreshApi

class BaseApiBuilderProvider : KoinComponent, IBaseApiBuilderProvider {
    override val refreshApi: IRefreshApi by inject()
    override val deleteTokenApi: IDeleteTokenApi by inject()
}
