/*
 * Supplies the two APIs that AuthService uses to refresh and delete tokens.
 */
package ru.zenriria.repo.http

import ru.zenriria.repo.auth.IDeleteTokenApi
import ru.zenriria.repo.auth.IRefreshApi

interface IBaseApiBuilderProvider {
    val refreshApi: IRefreshApi
    val deleteTokenApi: IDeleteTokenApi
}
