/*
 * Keeps the latest AccessControlSettingsData in a BehaviorSubject. Calling update pushes a value,
 * and execute returns the subject itself. Subscribers get nothing until the first update, then the
 * current value and every later one.
 */
package ru.zenriria.domain.domophone.accessControl

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class AccessControlSettingsDataInteractor : IAccessControlSettingsDataInteractor {
    private val accessControlSettingsData = BehaviorSubject.create<AccessControlSettingsData>()

    override fun update(data: AccessControlSettingsData) {
        accessControlSettingsData.onNext(data)
    }

    override fun execute(): Observable<AccessControlSettingsData> = accessControlSettingsData
}
