/*
 * Exposes demo video availability and link as LiveData, building each from its interactor's stream
 * on every call.
 */
package ru.dorvolio.intercom.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.schedulers.Schedulers
import ru.zenriria.domain.auth.login.IDemoVideoAvailableInteractor
import ru.zenriria.domain.demo_video.IGetDemoVideoInteractor

class UserSupportViewModel(
    private val getDemoVideoInteractor: IGetDemoVideoInteractor,
    private val demoVideoAvailableInteractor: IDemoVideoAvailableInteractor
) : ViewModel(), IUserSupportViewModel {

    override fun getDemoVideoLink(): LiveData<String> {
        // Each call builds a new chain whose subscription work runs on the io scheduler; only the
        // video's url reaches observers, and LATEST keeps just the newest.
        return LiveDataReactiveStreams.fromPublisher(
            getDemoVideoInteractor.execute()
                .subscribeOn(Schedulers.io())
                .map { it.url }
                .toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun isDemoVideoAvailable(): LiveData<Boolean> {
        // No subscribeOn is applied here, so threading is left to the interactor's own stream.
        return LiveDataReactiveStreams.fromPublisher(
            demoVideoAvailableInteractor.execute().toFlowable(BackpressureStrategy.LATEST)
        )
    }
}
