/*
 * Requests the Android YouTube-link option for the configured app id, maps it to a DemoVideo and
 * exposes the result as an Observable.
 */
package ru.zenriria.domain.demo_video

import io.reactivex.Observable
import ru.zenriria.repo.options.AppId
import ru.zenriria.repo.options.IMyHomeOptionsApi
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.repo.options.OptionData
import ru.zenriria.repo.options.OptionName
import ru.zenriria.repo.options.PlatformName

class GetDemoVideoInteractor(
    private val api: IMyHomeOptionsApi,
    private val mapper: IMapper<OptionData, DemoVideo>,
    private val appId: AppId
) : IGetDemoVideoInteractor {

    override fun execute(): Observable<DemoVideo> {
        return api.options(PlatformName.Android, appId, OptionName.YOUTUBE_LINK)
            .map { it.data }
            .map { mapper.map(it) }
            .toObservable()
            .onErrorReturnItem(DemoVideo(EMPTY_STRING))

    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
