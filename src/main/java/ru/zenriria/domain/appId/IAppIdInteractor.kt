/*
 * Pairs an update taking an AppId with a stream of AppId values.
 */
package ru.zenriria.domain.appId

import io.reactivex.Observable
import ru.zenriria.repo.options.AppId

interface IAppIdInteractor {
    fun update(appId: AppId)
    fun execute(): Observable<AppId>
}
