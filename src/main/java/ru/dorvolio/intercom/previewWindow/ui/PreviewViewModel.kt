/*
 * Resolves a preview target from ids, posts the matching PreviewViewState and relays button
 * visibility, loading progress and payment errors as LiveData. attachView first looks up the
 * access control in Storage and the camera in CamerasRuntimeCache, storing both in fields. It then
 * picks one state by which of the two were found. getEntranceOrCameraName and widthAccessAndCamera
 * read those fields, so they give correct results only after the lookups in attachView have run.
 * Payment failures reach observers by passing through onError into a subject that showPaymentAlert
 * exposes.
 */
package ru.dorvolio.intercom.previewWindow.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.navigation.drawer.data.AccessControl
import ru.dorvolio.intercom.previewWindow.IPreviewViewModel
import ru.dorvolio.intercom.previewWindow.ui.PreviewViewState.*
import ru.zenriria.cameras.entity.MyHomeCamera
import ru.zenriria.cameras.entity.runtime.CamerasRuntimeCache
import ru.zenriria.domain.loading_progress.ILoadingProgressInteractor
import ru.zenriria.domain.paymentAlert.entity.PaymentAlertViewData
import ru.zenriria.repo.http.PaymentException

class PreviewViewModel(
    private val storage: Storage,
    private val loadingProgressInteractor: ILoadingProgressInteractor
) : ViewModel(), IPreviewViewModel {

    /**
     * Set only when both placeId and accessControlId are non-zero; otherwise it keeps the value
     * from an earlier attachView call.
     */
    private var accessControl: AccessControl? = null
    private var camera: MyHomeCamera? = null
    override val viewState = MutableLiveData<PreviewViewState>()
    private val _buttonsViewState = MutableLiveData<ButtonsViewState>()
    override val buttonsViewState get() = _buttonsViewState

    /**
     * A PublishSubject keeps no past items, so an error emitted while no LiveData observer is
     * subscribed does not reach later observers.
     */
    private val paymentErrors: PublishSubject<PaymentAlertViewData> = PublishSubject.create()
    /**
     * Both flags start true, matching the ButtonsViewState defaults, and hold the latest value of
     * each button so every post carries both.
     */
    private var openButtonVisible = true
    private var eventsButtonVisible = true

    override fun attachView(cameraId: Long, placeId: Int, accessControlId: Int, entranceId: Int, isPrivateCamera: Boolean) {
        // Posting CLOSE returns, so the lookups and branches below do not run.
        if (cameraId == 0L && (placeId == 0 || accessControlId == 0)) {
            viewState.postValue(CLOSE)
            return
        }
        if (placeId != 0 && accessControlId != 0) {
            accessControl =
                storage.getSubscriberPlaces()?.firstOrNull { it.place.id == placeId }?.place?.accessControls?.firstOrNull { it.id == accessControlId }
        }
        // A direct camera id needs no group; otherwise the entrance's group is used if an entrance
        // is given, else the access control's own group.
        val groupId = if (cameraId != 0L) null
        else if (entranceId != 0) accessControl?.entrances?.firstOrNull { it.id == entranceId }?.forpostGroupId?.toLong()
        else accessControl?.forpostGroupId?.toLong()
        // Without a camera id, the first cached camera whose parent groups include groupId is
        // taken.
        camera = if (cameraId != 0L) CamerasRuntimeCache.cameras.firstOrNull { it.id == cameraId }
        else CamerasRuntimeCache.cameras.firstOrNull { it.parentGroups?.map { group -> group.id }?.contains(groupId) == true }
        val objectName = getEntranceOrCameraName(entranceId)
        // Checks run in order, so a private camera wins even when an access control was also
        // found.
        if (camera != null && isPrivateCamera) viewState.postValue(widthAccessAndCamera(PRIVATE_CAMERA, objectName, placeId))
        else if (camera != null && accessControl != null) {
            // A null entrance list counts as one entrance, giving CAMERA_KD; three entrances give
            // CAMERA_KD_MULTIENTRANCES.
            if ((accessControl!!.entrances?.size ?: 1) > 1) viewState.postValue(widthAccessAndCamera(CAMERA_KD_MULTIENTRANCES, objectName, placeId))
            else viewState.postValue(widthAccessAndCamera(CAMERA_KD, objectName, placeId))
        } else if (camera != null
            && camera?.devices?.isNotEmpty() == true
            && accessControl == null
        ) viewState.postValue(widthAccessAndCamera(CAMERA_BUP, objectName, placeId))
        else if (camera != null && accessControl == null) viewState.postValue(widthAccessAndCamera(CAMERA, objectName, placeId))
        else if (camera == null && accessControl != null) viewState.postValue(widthAccessAndCamera(KD, objectName, placeId))
    }

    /**
     * Each call builds a new LiveData over the subject, keeping only the latest alert under
     * backpressure.
     */
    override fun showPaymentAlert() = LiveDataReactiveStreams.fromPublisher(paymentErrors.toFlowable(BackpressureStrategy.LATEST))

    override fun openButtonState(isVisible: Boolean) {
        openButtonVisible = isVisible
        buttonsViewState.postValue(ButtonsViewState(openButtonVisible, eventsButtonVisible))
    }

    override fun eventsButtonVisible(isVisible: Boolean) {
        eventsButtonVisible = isVisible
        buttonsViewState.postValue(ButtonsViewState(openButtonVisible, eventsButtonVisible))
    }

    override fun isShowLoading() = LiveDataReactiveStreams.fromPublisher(loadingProgressInteractor.isShowLoadingProgress().toFlowable(BackpressureStrategy.LATEST))

    /**
     * Only PaymentException is turned into an alert; any other throwable, or null, is ignored.
     */
    override fun onError(t: Throwable?) {
        when (t) {
            is PaymentException -> t.run { paymentErrors.onNext(PaymentAlertViewData(errorMessage, paymentUrl)) }
        }
    }

    // A blank entrance name falls back to the camera name, a blank camera name to the access control name
    private fun getEntranceOrCameraName(entranceId: Int): String {
        // If several entrances share the id, the last one's name is used.
        var name = (if (entranceId != 0) accessControl?.entrances?.lastOrNull { it.id == entranceId }?.name else null) ?: ""
        if (name.isBlank()) camera?.let { name = it.name }
        if (name.isBlank()) accessControl?.let { name = it.name }
        return name
    }

    /**
     * Writes the name and the current place, access-control and camera ids onto the chosen enum
     * constant and returns that same constant.
     */
    private fun widthAccessAndCamera(
        viewState: PreviewViewState,
        objectName: String, placeId: Int?
    ): PreviewViewState {
        val placeAndCameraViewState = viewState.apply {
            this.objectName = objectName
            this.accessControlId = accessControl?.id
            this.placeId = placeId
            this.cameraId = camera?.id
        }
        return placeAndCameraViewState
    }
}
