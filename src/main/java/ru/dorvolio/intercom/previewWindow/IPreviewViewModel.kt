/*
 * Declares what a preview screen's view model must provide: mutable view and button state,
 * attachment to a camera by its ids, visibility toggles, error handling, and LiveData for loading
 * and payment alerts.
 */
package ru.dorvolio.intercom.previewWindow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.dorvolio.intercom.previewWindow.ui.ButtonsViewState
import ru.dorvolio.intercom.previewWindow.ui.PreviewViewState
import ru.zenriria.domain.paymentAlert.entity.PaymentAlertViewData

interface IPreviewViewModel {

    val viewState: MutableLiveData<PreviewViewState>
    val buttonsViewState: MutableLiveData<ButtonsViewState>

    /**
     * entranceId defaults to 0 when a caller omits it.
     */
    fun attachView(cameraId: Long, placeId: Int, accessControlId: Int, entranceId: Int = 0, isPrivateCamera: Boolean)
    fun eventsButtonVisible(isVisible: Boolean)
    fun openButtonState(isVisible: Boolean)
    fun onError(throwable: Throwable?)
    fun isShowLoading(): LiveData<Boolean>
    fun showPaymentAlert(): LiveData<PaymentAlertViewData>
}
