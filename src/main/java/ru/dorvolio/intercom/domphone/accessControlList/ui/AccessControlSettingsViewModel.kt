/*
 * Exposes the interactor's settings stream as LiveData for the settings screen, turning it into a
 * Flowable with LATEST backpressure so a slow observer gets only the newest value.
 */
package ru.dorvolio.intercom.domphone.accessControlList.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import ru.zenriria.domain.domophone.accessControl.AccessControlSettingsData
import ru.zenriria.domain.domophone.accessControl.IAccessControlSettingsDataInteractor

class AccessControlSettingsViewModel(private val accessControlSettingsDataInteractor: IAccessControlSettingsDataInteractor)
    : ViewModel(), IAccessControlSettingsViewModel {
    /**
     * Every call invokes execute() again and builds a separate LiveData.
     */
    override fun getAccessControlSettingsData(): LiveData<AccessControlSettingsData>
            = LiveDataReactiveStreams.fromPublisher(accessControlSettingsDataInteractor.execute().toFlowable(BackpressureStrategy.LATEST))
}
