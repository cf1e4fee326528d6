/*
 * Backs WhatsNewActivity. It saves the app version as the last known one when the screens close,
 * and it turns action-button clicks into URL events.
 */
package ru.dorvolio.intercom.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.whats_new.domain.IWhatsNewBuildConfigDataProvider

class WhatsNewViewModel(
    private val storage: Storage,
    private val whatsNewBuildConfigDataProvider: IWhatsNewBuildConfigDataProvider
) : ViewModel(), IWhatsNewViewModel {

    /**
     * A PublishSubject holds no value, so a URL emitted while nothing subscribes is lost.
     */
    private val openUrl = PublishSubject.create<String>()

    override fun closeWhatsNewScreen() {
        storage.setLastKnownVersionCode(whatsNewBuildConfigDataProvider.appVersion)
    }

    override fun openUrl(): LiveData<String> {
        // Each call builds a new LiveData over the same subject. With LATEST, only the newest
        // pending URL is kept if delivery falls behind.
        return LiveDataReactiveStreams.fromPublisher(openUrl.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun onActionButtonClicked(screenNumber: Int) {
        // Page indexes 0 to 2 match the three pages. For example, 1 emits SECOND_PAGE_URL, while
        // any other number emits nothing.
        when (screenNumber) {
            0 -> openUrl.onNext(FIRST_PAGE_URL)
            1 -> openUrl.onNext(SECOND_PAGE_URL)
            2 -> openUrl.onNext(THIRD_PAGE_URL)
        }
    }

    companion object {
        private const val FIRST_PAGE_URL = ""
        private const val SECOND_PAGE_URL = ""
        private const val THIRD_PAGE_URL = ""
    }
}
