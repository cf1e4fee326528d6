/*
 * Declares the contract for a devices screen view model: state is handed out as LiveData streams
 * to be observed, and commands return nothing. Callers subscribe to each stream to learn of
 * changes instead of polling for values. The interface holds no state and sets no order of calls,
 * so any shared state and sequencing belong to an implementing class.
 */
package ru.dorvolio.intercom.devices

import androidx.lifecycle.LiveData
import kotlin.Pair
import ru.dorvolio.intercom.devices.enums.DeviceFragmentError
import ru.dorvolio.intercom.devices.enums.DevicesFragmentViewState
import ru.dorvolio.intercom.devices.enums.DevicesSectionVisibility
import ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationData
import ru.dorvolio.intercom.domophone.ui_activation.presentation.DomophoneActivationState
import ru.dorvolio.intercom.financial_info.FinancialInfoState
import ru.dorvolio.intercom.free_hands.presentation.FreeHandsActivationState
import ru.zenriria.devices.entity.PlayerType

interface IDevicesViewModel {

    fun getWaitDialogVisibilityState(): LiveData<Boolean>

    /**
     * Only this flag is typed Boolean?, so an observer must handle null as well as true and false.
     */
    fun isAccessControlEmpty(): LiveData<Boolean?>

    fun isAccessControlLoaded(): LiveData<Boolean>

    fun isPublicCamerasEmpty(): LiveData<Boolean>

    fun isPublicCamerasLoaded(): LiveData<Boolean>

    fun getActivationData(): LiveData<DomophoneActivationData>

    fun errors(): LiveData<DeviceFragmentError>

    fun visibilityEmptyView(): LiveData<Boolean>

    fun deviceBlockStatus(): LiveData<DevicesSectionVisibility>

    fun camerasPreviewAvailabilityStatus(): LiveData<Boolean>

    fun freeHandsActivationState(): LiveData<FreeHandsActivationState>

    fun devicesFragmentViewState(): LiveData<DevicesFragmentViewState>

    fun domophoneActivationState(): LiveData<DomophoneActivationState>

    fun financialInfoState(): LiveData<FinancialInfoState>

    /**
     * Overloaded by openPlayerForPrivateCamera(cameraId) below: this form takes no argument and
     * returns a stream of pairs of a Long id and a PlayerType.
     */
    fun openPlayerForPrivateCamera(): LiveData<Pair<Long, PlayerType>>

    fun onError(t: Throwable)

    fun refreshDevicesPage()

    fun refreshFinancialInfoBanner()

    fun resetWaitDialog()

    fun updateAccessControlEmptyStatus()

    fun updateAccessControlLoaded()

    fun updateAccessControlSettingsData(accessControlId: Int, entranceId: Int)

    fun updateBupSettingsData(cameraId: Long)

    fun updateCameraPreviews()

    fun updatePublicCamerasEmptyStatus()

    fun updatePublicCamerasLoaded()

    /**
     * Although named like a command, this returns LiveData of a nullable Int, so callers observe
     * it and must handle null.
     */
    fun updateSelectPlaceId(): LiveData<Int?>

    fun openPlayerForPrivateCamera(cameraId: Long)
}
