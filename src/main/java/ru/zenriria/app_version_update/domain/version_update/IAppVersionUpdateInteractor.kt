/*
 * Exposes a stream of version strings through a single execute call.
 */
package ru.zenriria.app_version_update.domain.version_update

import io.reactivex.Observable

interface IAppVersionUpdateInteractor {

    fun execute(): Observable<String>
}
