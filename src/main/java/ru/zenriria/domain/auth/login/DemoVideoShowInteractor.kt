/*
 * On each demo video button press, emits the URL of the most recently loaded demo video. The video
 * is loaded on the computation scheduler and observed on the Android main thread.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import ru.zenriria.domain.demo_video.DemoVideo
import ru.zenriria.domain.demo_video.IGetDemoVideoInteractor

class DemoVideoShowInteractor(
        private val demoVideoPressed: Observable<Unit>,
        private val getDemoVideoInteractor: IGetDemoVideoInteractor
) : IDemoVideoShowInteractor {

    /**
     * withLatestFrom drops any press that arrives before the video source has emitted once, so an
     * early press produces nothing. The URL is passed on as it is, empty or not.
     */
    override fun execute(): Observable<String> =
            demoVideoPressed.withLatestFrom(
                    getDemoVideoInteractor.execute()
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread()),
                    BiFunction<Unit, DemoVideo, String> { _, demoVideo ->
                        demoVideo.url
                    }
            )
}
