/*
 * Streams DemoVideo values; GetDemoVideoInteractor receives the commonAppId property or ERTH.
 */
package ru.zenriria.domain.demo_video

import io.reactivex.Observable

interface IGetDemoVideoInteractor {
    fun execute(): Observable<DemoVideo>
}
