/*
 * Holds the current AppId: update() pushes a value, and execute() replays the latest one to each
 * new subscriber, emitting nothing before the first update.
 */
package ru.zenriria.domain.appId

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.repo.options.AppId

class AppIdInteractor : IAppIdInteractor {
    private val app = BehaviorSubject.create<AppId>()

    override fun update(appId: AppId) {
        app.onNext(appId)
    }

    override fun execute(): Observable<AppId> = app
}
