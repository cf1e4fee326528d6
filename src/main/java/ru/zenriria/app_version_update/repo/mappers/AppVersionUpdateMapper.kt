/*
 * Turns a version response into an AppVersion by keeping only the version value nested under its
 * data field.
 */
package ru.zenriria.app_version_update.repo.mappers

import ru.zenriria.app_version_update.repo.entity.AppVersion
import ru.zenriria.app_version_update.repo.entity.VersionResponse
import ru.zenriria.repo.common.IMapper

class AppVersionUpdateMapper : IMapper<VersionResponse, AppVersion> {
    override fun map(value: VersionResponse): AppVersion {
        return AppVersion(value.data.version)
    }
}
