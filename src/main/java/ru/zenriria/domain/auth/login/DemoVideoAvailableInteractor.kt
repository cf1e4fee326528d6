/*
 * Reports whether a usable demo video URL exists. The video is fetched on the computation
 * scheduler and the answer is delivered on the Android main thread.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.zenriria.domain.demo_video.IGetDemoVideoInteractor

class DemoVideoAvailableInteractor(
        private val getDemoVideoInteractor: IGetDemoVideoInteractor
) : IDemoVideoAvailableInteractor {

    private val isDemoVideoAvailable = isDemoVideoAvailable()

    override fun execute() = isDemoVideoAvailable

    /**
     * A URL counts as available only if it is non-empty and not equal to BAD_VALUE. For example,
     * "" and "null" give false, and any other string gives true.
     */
    private fun isDemoVideoAvailable(): Observable<Boolean> =
            getDemoVideoInteractor
                    .execute()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { it.url.isNotEmpty() && it.url != BAD_VALUE }

    companion object {
        /**
         * Compared with equals, so only an exact, case-sensitive match is rejected; "NULL" still
         * counts as available.
         */
        private const val BAD_VALUE = "null"
    }
}
