/*
 * Repo-layer contract: execute gives an Observable of AppVersion.
 */
package ru.zenriria.app_version_update.repo.version_update

import io.reactivex.Observable
import ru.zenriria.app_version_update.repo.entity.AppVersion

interface IAppVersionUpdateInteractor {
    fun execute(): Observable<AppVersion>
}
