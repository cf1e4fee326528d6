/*
 * Pairs an update call with an execute stream, both for access control settings data.
 */
package ru.zenriria.domain.domophone.accessControl

import io.reactivex.Observable

interface IAccessControlSettingsDataInteractor {
    fun update(data: AccessControlSettingsData)
    fun execute(): Observable<AccessControlSettingsData>
}
