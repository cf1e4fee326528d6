/*
 * Turns the fragment's load callbacks and the data, product, financial and activation streams of
 * the selected place into visibility flags and states for the devices screen, each handed out as
 * LiveData. Fragment calls such as updateAccessControlLoaded push values into PublishSubject
 * fields. Private builders join those subjects with interactor streams through combineLatest. The
 * LiveData getters wrap the results with LiveDataReactiveStreams using the LATEST backpressure
 * strategy. Property initializers run in declaration order, so the subjects must stay above the
 * derived Observables, and visibilityEmptyView must stay below isAccessSectionsEmpty and
 * devicesSectionsStatus, which it reads.
 */
package ru.dorvolio.intercom.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import io.reactivex.functions.Function7
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlin.Pair

import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.image_updater.PreviewCamerasImageUpdater
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.devices.enums.DefaultError
import ru.dorvolio.intercom.devices.enums.DeviceFragmentError
import ru.dorvolio.intercom.devices.enums.DevicesFragmentViewState
import ru.dorvolio.intercom.devices.enums.DevicesSectionVisibility
import ru.dorvolio.intercom.devices.enums.PaymentError
import ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationData
import ru.dorvolio.intercom.domophone.ui_activation.presentation.DomophoneActivationState
import ru.dorvolio.intercom.domophone.ui_activation.presentation.IDomophoneActivationDataInteractor
import ru.dorvolio.intercom.domophone.ui_activation.presentation.IDomophoneActivationInteractor
import ru.dorvolio.intercom.financial_info.FinancialInfoState
import ru.dorvolio.intercom.free_hands.presentation.FreeHandsActivationState
import ru.zenriria.cameras.gateway.ICamerasInteractor
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.eventbus.events.EventUpdatePlaces
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.PlayerType
import ru.zenriria.devices.entity.RecordType
import ru.zenriria.devices.interactors.IGetControllersLivicomData
import ru.zenriria.devices.interactors.IGetControllersLoraData
import ru.zenriria.devices.interactors.IGetControllersRubetekData
import ru.zenriria.devices.interactors.IGetGuardCallOut
import ru.zenriria.devices.interactors.IGetMeasuresData
import ru.zenriria.devices.interactors.IGetPrivateCamerasData
import ru.zenriria.domain.availableProducts.IGetAvailableProductsData
import ru.zenriria.domain.domophone.accessControl.AccessControlSettingsData
import ru.zenriria.domain.domophone.accessControl.IAccessControlSettingsDataInteractor
import ru.zenriria.domain.entity.AvailableProductsData
import ru.zenriria.domain.entity.AvailableProductsEvents
import ru.zenriria.domain.financial_info.IFinancialInfoDomainInteractor
import ru.zenriria.domain.financial_info.ui.FinancialInfoUIStatus
import ru.zenriria.domain.financial_info.ui.IFinancialInfoStatus
import ru.zenriria.domain.financial_info.ui.IUpdateDevicesPageRefreshEventInteractor
import ru.zenriria.domain.free_hands.ui.FreeHandsUIStatus
import ru.zenriria.domain.free_hands.ui.IFreeHandActivationStatus
import ru.zenriria.repo.http.PaymentException
import ru.zenriria.test.subscribeSkipError

class DevicesViewModel(
    eventBus: RxEventBus,
    private val domophoneActivationInteractor: IDomophoneActivationInteractor,
    private val freeHandsUIStatus: IFreeHandActivationStatus,
    private val financialInfoUIStatus: IFinancialInfoStatus,
    private val storage: Storage,
    private val availableProductsData: IGetAvailableProductsData,
    private val measuresData: IGetMeasuresData,
    private val controllersLivicomData: IGetControllersLivicomData,
    private val controllersRubetekData: IGetControllersRubetekData,
    private val controllersLoraData: IGetControllersLoraData,
    private val privateCamerasData: IGetPrivateCamerasData,
    private val guardCallOut: IGetGuardCallOut,
    private val selectPlaceInteractor: ISelectPlaceInteractor,
    private val updateDevicesPageRefreshEventInteractor: IUpdateDevicesPageRefreshEventInteractor,
    private val financialInfoDomainInteractor: IFinancialInfoDomainInteractor,
    private val camerasInteractor: ICamerasInteractor,
    private val accessControlSettingsDataInteractor: IAccessControlSettingsDataInteractor,
    private val previewCamerasImageUpdater: PreviewCamerasImageUpdater,
    private val domophoneActivationDataInteractor: IDomophoneActivationDataInteractor
) : ViewModel(), IDevicesViewModel {

    /**
     * Holds only the subscriptions this class opens itself: those made in init, the
     * activation-state observer and updateBupSettingsData. Streams handed out as LiveData are
     * subscribed and cancelled by LiveDataReactiveStreams as each LiveData gains and loses active
     * observers.
     */
    val disposables = mutableListOf<Disposable>()

    //блоки
    private val cameras: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Set to true by updateAccessControlLoaded and read by isAccessSectionLoaded, where it is ORed
     * with the activation state.
     */
    private val access: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Becomes true through updatePublicCamerasEmptyStatus and false through
     * updatePublicCamerasLoaded. isPublicCamerasEmpty reads it raw, and the empty-view stream
     * reads it with startWith(false).
     */
    private val isCameraEmpty: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Flipped the same way by updateAccessControlEmptyStatus and updateAccessControlLoaded; it
     * feeds isAccessSectionsEmpty and domophoneActivationState.
     */
    private val isAccessEmpty: PublishSubject<Boolean> = PublishSubject.create()

    //состояние
    private val errors: PublishSubject<DeviceFragmentError> = PublishSubject.create()
    /**
     * Carries the camera id and the chosen player type from openPlayerForPrivateCamera(cameraId)
     * to the LiveData getter of the same name.
     */
    private val openPlayerForPrivateCamera: PublishSubject<Pair<Long, PlayerType>> =
        PublishSubject.create()

    /**
     * Built during construction from isAccessEmpty and the activation state, which is why the
     * subjects are declared above it.
     */
    private val isAccessSectionsEmpty: Observable<Boolean> = isAccessSectionsEmpty()

    private val isAccessSectionLoaded: Observable<Boolean> = isAccessSectionLoaded()

    private val devicesFragmentViewState: PublishSubject<DevicesFragmentViewState> =
        PublishSubject.create()
    /**
     * Shared by deviceBlockStatus and getVisibilityEmptyView, but it is a cold Observable with no
     * sharing operator, so each subscriber opens its own subscriptions to the seven upstream
     * streams.
     */
    private val devicesSectionsStatus: Observable<DevicesSectionVisibility> =
        deviceSectionsStatus()

    private val visibilityEmptyView: Observable<Boolean> = getVisibilityEmptyView()
    /**
     * Set to true from the activation stream through postValue, and reset to false on the main
     * thread by resetWaitDialog.
     */
    private val _waitDialogVisibilityState = MutableLiveData<Boolean>()


    init {
        // A PublishSubject keeps no value, so these four emissions reach only observers already
        // attached at this point. The combined streams add startWith(false) to get a first value,
        // while isPublicCamerasEmpty and isPublicCamerasLoaded stay silent until the fragment
        // reports.
        isAccessEmpty.onNext(false)
        isCameraEmpty.onNext(false)
        cameras.onNext(false)
        access.onNext(false)
        // Each place selection becomes a CHANGE_PLACE view state for the fragment.
        val dispose2 = selectPlaceInteractor.selectPlaceId().subscribeSkipError(
            onNext = {
                devicesFragmentViewState.onNext(DevicesFragmentViewState.CHANGE_PLACE)
            }
        )
        disposables.add(dispose2)
        // A place-list update on the event bus becomes UPDATE_PLACE, and the class simple name is
        // used as the subscription tag.
        val dispose = eventBus.subscribe(
            tag = DevicesViewModel::class.java.simpleName,
            event = EventUpdatePlaces::class.java,
            handler = {
                devicesFragmentViewState.onNext(DevicesFragmentViewState.UPDATE_PLACE)
            }
        )
        disposables.add(dispose)
        // Started in init so the wait dialog can be raised before the fragment observes anything.
        observingActivationState()
    }

    /**
     * Exposes the mutable holder read-only; it has no value until the first WAIT_DIALOG state or
     * the first resetWaitDialog call.
     */
    override fun getWaitDialogVisibilityState(): LiveData<Boolean> = _waitDialogVisibilityState

    override fun onCleared() {
        super.onCleared()

        // Disposes every tracked subscription, then empties the list so none is disposed twice.
        disposables.forEach {
            it.dispose()
        }

        disposables.clear()
    }


    /**Обновление каринок превью камер*/
    override fun updateCameraPreviews() {
        previewCamerasImageUpdater.forcedRefreshOfCamerasImages()
    }

    private fun observingActivationState() {
        // Only WAIT_DIALOG has an effect here. Other states leave the flag unchanged, and the
        // empty error handler swallows failures.
        val disposable = domophoneActivationInteractor.state()
            .subscribe(
                { activationState ->
                    if (activationState == DomophoneActivationState.WAIT_DIALOG) {
                        // postValue is used because the stream may emit off the main thread.
                        _waitDialogVisibilityState.postValue(true)
                    }
                },
                {}
            )

        disposables += disposable
    }

    override fun refreshDevicesPage() {
        updateDevicesPageRefreshEventInteractor.execute()
    }

    override fun refreshFinancialInfoBanner() {
        financialInfoDomainInteractor.execute()
    }

    override fun updateAccessControlEmptyStatus() {
        // With the activation state NOTHING, this makes isAccessSectionsEmpty true and lets
        // domophoneActivationState pass the interactor's real state through.
        isAccessEmpty.onNext(true)
    }

    override fun updatePublicCamerasEmptyStatus() {
        isCameraEmpty.onNext(true)
    }

    override fun openPlayerForPrivateCamera(cameraId: Long) {
        // Matches on externalCameraId converted to Long, not on the camera's own id. When no
        // stored camera matches, nothing is emitted.
        val camera: MyCamera? = storage.cameras.find {
            it.externalCameraId != null && it.externalCameraId?.toLong() == cameraId
        }

        camera?.let {
            // OFF and both continuous modes open the preview player, while every motion-based mode
            // opens the archive player.
            val type = when (camera.recordType) {
                RecordType.OFF -> PlayerType.PREVIEW_PLAYER
                RecordType.CONTINUOUS -> PlayerType.PREVIEW_PLAYER
                RecordType.MOTION_ONLY -> PlayerType.ARCHIVE_PLAYER
                RecordType.MOTION_WITH_BUFFERING -> PlayerType.ARCHIVE_PLAYER
                RecordType.CONTINUOUS_WITH_SERVER_DETECTION -> PlayerType.PREVIEW_PLAYER
                RecordType.MOTION_WITH_SERVER_DETECTION -> PlayerType.ARCHIVE_PLAYER
            }

            val data = Pair(cameraId, type)
            openPlayerForPrivateCamera.onNext(data)
        }
    }

    override fun updateAccessControlLoaded() {
        // Reports access controls as loaded and clears the empty flag in the same call, so both
        // streams see the section as present.
        access.onNext(true)
        isAccessEmpty.onNext(false)
    }

    override fun updatePublicCamerasLoaded() {
        cameras.onNext(true)
        isCameraEmpty.onNext(false)
    }

    override fun errors(): LiveData<DeviceFragmentError> {
        // Each call builds a new LiveData with its own subscription. Errors sent while that
        // LiveData has no active observer are lost, because the subject does not replay.
        return LiveDataReactiveStreams.fromPublisher(this.errors.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun onError(throwable: Throwable) {
        val error: DeviceFragmentError
        // A PaymentException keeps its own message and payment URL. Any other throwable falls back
        // from message to localizedMessage, then to the localized unknown-error string.
        when (throwable) {
            is PaymentException -> {
                error = PaymentError(throwable.errorMessage, throwable.paymentUrl)
            }
            else -> {
                // Throwable.localizedMessage returns message unless a subclass overrides it, so
                // the second step matters only for such subclasses.
                val message = throwable.message ?: throwable.localizedMessage
                ?: App.instance.getString(ru.zenriria.domain.R.string.error_unknown_error)
                error = DefaultError(message)
            }
        }
        errors.onNext(error)
    }

    /**
     * Like every getter here, each call returns a new LiveData, which opens its own upstream
     * subscription once observed.
     */
    override fun camerasPreviewAvailabilityStatus(): LiveData<Boolean> {
        return LiveDataReactiveStreams.fromPublisher(
            selectPlaceInteractor.currentPlacePreviewAvailable().toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun updateSelectPlaceId(): LiveData<Int?> {
        return LiveDataReactiveStreams.fromPublisher(
            selectPlaceInteractor.selectPlaceId().toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun deviceBlockStatus(): LiveData<DevicesSectionVisibility> =
        LiveDataReactiveStreams.fromPublisher(devicesSectionsStatus.toFlowable(BackpressureStrategy.LATEST))

    override fun isAccessControlEmpty(): LiveData<Boolean?> =
        LiveDataReactiveStreams.fromPublisher(isAccessSectionsEmpty.toFlowable(BackpressureStrategy.LATEST))

    /**
     * Uses the raw subject with no startWith, so it emits only after one of the public-camera
     * status calls.
     */
    override fun isPublicCamerasEmpty(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(isCameraEmpty.toFlowable(BackpressureStrategy.LATEST))

    override fun visibilityEmptyView(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(visibilityEmptyView.toFlowable(BackpressureStrategy.LATEST))
    override fun isAccessControlLoaded(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(isAccessSectionLoaded.toFlowable(BackpressureStrategy.LATEST))
    override fun isPublicCamerasLoaded(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(cameras.toFlowable(BackpressureStrategy.LATEST))

    override fun devicesFragmentViewState(): LiveData<DevicesFragmentViewState> =
        LiveDataReactiveStreams.fromPublisher(devicesFragmentViewState.toFlowable(BackpressureStrategy.LATEST))

    override fun openPlayerForPrivateCamera(): LiveData<Pair<Long, PlayerType>> =
        LiveDataReactiveStreams.fromPublisher(openPlayerForPrivateCamera.toFlowable(BackpressureStrategy.LATEST))

    /**
     * Forces ACTIVE while access controls are not reported empty; the lambda parameter named
     * accessLoading holds the isAccessEmpty value. For example, isAccessEmpty false gives ACTIVE
     * for any interactor state, while after updateAccessControlEmptyStatus a WAIT_DIALOG state
     * passes through unchanged. Nothing is emitted until the interactor produces a state.
     */
    override fun domophoneActivationState(): LiveData<DomophoneActivationState> =
        LiveDataReactiveStreams.fromPublisher(
            Observable.combineLatest(
                domophoneActivationInteractor.state(),
                isAccessEmpty.startWith(false),
                BiFunction { activationState: DomophoneActivationState, accessLoading: Boolean ->
                    if (!accessLoading) DomophoneActivationState.ACTIVE else activationState
                }
            ).toFlowable(BackpressureStrategy.LATEST)
        )

    /**
     * selectPlaceId is combined only so the map runs again on each place change, because ownership
     * is read from storage inside it. A non-owner always gets HIDE. An owner gets the banner for
     * BANNER_VISIBLE, the modal for MODAL_WINDOW and HIDE for any other status.
     */
    override fun freeHandsActivationState(): LiveData<FreeHandsActivationState> =
        LiveDataReactiveStreams.fromPublisher(
            Observable.combineLatest(
                freeHandsUIStatus.execute(),
                selectPlaceInteractor.selectPlaceId(),
                BiFunction { status: FreeHandsUIStatus, _: Int -> status }
            )
                .map {
                    if (!storage.isOwnerInSelectedPlace()) {
                        FreeHandsActivationState.HIDE_FREE_HANDS_ADS_BANNER
                    } else {
                        when (it) {
                            FreeHandsUIStatus.BANNER_VISIBLE -> FreeHandsActivationState.SHOW_FREE_HANDS_ADS_BANNER
                            FreeHandsUIStatus.MODAL_WINDOW -> FreeHandsActivationState.SHOW_FREE_HANDS_MODAL_WINDOW
                            else -> FreeHandsActivationState.HIDE_FREE_HANDS_ADS_BANNER
                        }
                    }
                }
                .toFlowable(BackpressureStrategy.LATEST)
        )

    /**
     * BANNER_VISIBLE and ONLY_BANNER_VISIBLE map to their show states; any other status,
     * BANNER_HIDE included, hides the banner.
     */
    override fun financialInfoState(): LiveData<FinancialInfoState> =
        LiveDataReactiveStreams.fromPublisher(
            financialInfoUIStatus.execute()
                .map {
                    when (it) {
                        FinancialInfoUIStatus.BANNER_VISIBLE -> FinancialInfoState.SHOW_FINANCIAL_INFO_BANNER
                        FinancialInfoUIStatus.ONLY_BANNER_VISIBLE -> FinancialInfoState.SHOW_ONLY_FINANCIAL_INFO_BANNER
                        else -> FinancialInfoState.HIDE_FINANCIAL_INFO_BANNER
                    }
                }
                .toFlowable(BackpressureStrategy.LATEST)
        )

    override fun updateAccessControlSettingsData(accessControlId: Int, entranceId: Int) {
        val selectedPlace = storage.selectedPlace
        val accessControls = selectedPlace?.place?.accessControls ?: emptyList()
        // When there is no selected place or no control with this id, the settings are left
        // untouched.
        val currentAccessControl = accessControls.find { it.id == accessControlId }

        currentAccessControl?.let {
            // The title is the entrance name when the control has entrances, entranceId is not
            // BAD_ENTRANCE_ID and that entrance exists; otherwise it is the control name. For
            // example, entranceId 0 and an unknown id 7 both give the control name.
            val title = if (it.entrances.isNotEmpty() && entranceId != BAD_ENTRANCE_ID)
                it.entrances.find { it.id == entranceId }?.name
                    ?: it.name
            else
                it.name

            val data = AccessControlSettingsData(
                title, it.allowOpen, it.allowVideo, it.allowCallMobile
            )

            accessControlSettingsDataInteractor.update(data)
        }
    }

    override fun updateBupSettingsData(cameraId: Long) {
        // Every emission of the camera list writes fresh settings. Only cameras with a non-empty
        // devices list are searched, and a miss yields an empty title. The flags are fixed as
        // allowOpen true, allowVideo true and allowCallMobile false, following the constructor
        // order used above.
        val disposable = camerasInteractor.getCameras(false).subscribeSkipError(
            onNext = {
                val currentCamera = it
                    .filter { it.devices?.isNotEmpty() == true }
                    .find { it.id == cameraId }

                val title: String = currentCamera?.name ?: EMPTY_STRING

                val data = AccessControlSettingsData(
                    title, true, true, false
                )

                accessControlSettingsDataInteractor.update(data)
            }
        )

        // The subscription stays open until onCleared, so each call adds another live subscription
        // to the list.
        disposables.add(disposable)
    }

    override fun getActivationData(): LiveData<DomophoneActivationData> =
        domophoneActivationDataInteractor.data()

    /**Сбрасываем ожидание*/
    override fun resetWaitDialog() {
        // Assigns value directly, so this must run on the main thread, unlike the postValue in
        // observingActivationState.
        _waitDialogVisibilityState.value = false
    }

    /**
     * True once access controls report loaded, or once the activation state is anything other than
     * NOTHING or CANNOT_BE_ACTIVATE. Both inputs start at false, so the result is false before
     * either source emits.
     */
    private fun isAccessSectionLoaded(): Observable<Boolean> =
        Observable.combineLatest(
            access.startWith(false),
            domophoneActivationInteractor.state()
                .map {
                    it != DomophoneActivationState.NOTHING &&
                            it != DomophoneActivationState.CANNOT_BE_ACTIVATE
                }
                .startWith(false),
            BiFunction { accessControlsLoaded: Boolean, domophoneActivationLoaded: Boolean ->
                accessControlsLoaded || domophoneActivationLoaded
            }
        )

    /**
     * Empty only when the fragment has reported no access controls and the activation state is
     * NOTHING; WAIT_DIALOG with isAccessEmpty true still gives false. The state stream has no
     * startWith, so nothing is emitted until it produces a state.
     */
    private fun isAccessSectionsEmpty(): Observable<Boolean> =
        Observable.combineLatest(
            isAccessEmpty.startWith(false),
            domophoneActivationInteractor.state(),
            BiFunction { isEmpty: Boolean, state: DomophoneActivationState ->
                val shouldHideActivationData = state == DomophoneActivationState.NOTHING
                isEmpty && shouldHideActivationData
            }
        )

    /**
     * Only BANNER_HIDE counts as not blocked; every other financial status gives false.
     */
    private fun isUserAccountNotBlocked(): Observable<Boolean> {
        return financialInfoUIStatus.execute()
            .map {
                when (it) {
                    FinancialInfoUIStatus.BANNER_HIDE -> true
                    else -> false
                }
            }
    }

    /**
     * Joins seven sources with the products available for the selected place, and a place with no
     * entry falls back to a default AvailableProductsData. Storage is read inside the combiner, so
     * storage changes appear only when one of the seven sources emits. The 500 ms debounce
     * forwards a result only after half a second with no newer one, on RxJava's computation
     * scheduler, so a burst of emissions yields a single update.
     */
    private fun deviceSectionsStatus(): Observable<DevicesSectionVisibility> =
        Observable.combineLatest(
            measuresData.execute(),
            controllersLivicomData.execute(),
            controllersRubetekData.execute(),
            controllersLoraData.execute(),
            privateCamerasData.execute(),
            guardCallOut.execute(),
            availableProductsData.execute(),
            Function7 {
                    // Each section flag below is set when the matching input is false for an
                    // available product, as the negations show.
                    isMeasuresEmpty: Boolean,
                    isControllersLivicomEmpty: Boolean,
                    isControllersRubetekEmpty: Boolean,
                    isControllersLoraEmpty: Boolean,
                    isPrivateCamerasEmpty: Boolean,
                    isGuard: Boolean,
                    listAvailableProduct: List<AvailableProductsEvents> ->

                val subscriberPlaces = storage.subscriberPlaces
                // isAccountId is false when no subscriber place matches the selected place or when
                // its accountId is null.
                val accountId =
                    subscriberPlaces?.find { it.place.id == storage.selectedPlaceId }?.subscriber?.accountId
                val isAccountId = accountId != null

                val currentPlaceIdAvailableProduct =
                    listAvailableProduct.find { it.placeId == storage.selectedPlaceId }

                val devices =
                    currentPlaceIdAvailableProduct?.products ?: AvailableProductsData()

                // True when any of the five products is available for this place, whatever the
                // input flags say.
                var isControllersAndPrivateCamerasEmpty: Boolean =
                    devices.livicom.available ||
                            devices.meters.available ||
                            devices.lorawan.available ||
                            devices.rubetek.available ||
                            devices.privateCamera.available


                // Only livicom, rubetek and private cameras count here; meters and lorawan do not.
                val isVisibleControllers =
                    devices.livicom.available ||
                            devices.rubetek.available ||
                            devices.privateCamera.available

                // Both flags start false and can only turn true. The tablet flag follows livicom,
                // rubetek and private cameras, and the other flag also follows meters and lorawan.
                // For example, livicom available with input false plus meters available with input
                // true gives true for both.
                var isControllersEmpty = false
                var isTabletControllersEmpty = false

                // Plain assignment works like the ORs below because both flags are still false at
                // this point.
                if (devices.livicom.available) {
                    isControllersEmpty = !isControllersLivicomEmpty
                    isTabletControllersEmpty = !isControllersLivicomEmpty
                }

                if (devices.meters.available) {
                    isControllersEmpty = isControllersEmpty || !isMeasuresEmpty
                }

                if (devices.lorawan.available) {
                    isControllersEmpty = isControllersEmpty || !isControllersLoraEmpty
                }

                if (devices.rubetek.available) {
                    isControllersEmpty = isControllersEmpty || !isControllersRubetekEmpty
                    isTabletControllersEmpty = isTabletControllersEmpty || !isControllersRubetekEmpty

                }

                if (devices.privateCamera.available) {
                    isControllersEmpty = isControllersEmpty || !isPrivateCamerasEmpty
                    isTabletControllersEmpty =
                        isTabletControllersEmpty || !isPrivateCamerasEmpty
                }

                // && binds tighter than ||, so a non-owner needs isControllersEmpty, while an
                // owner gets true whenever any of the five products is available or isGuard is
                // true. For example, an owner with no products available and isGuard false gets
                // false.
                val isDefaultViewTitleVisible = isControllersEmpty &&
                        !storage.isOwnerInSelectedPlace()
                        ||
                        storage.isOwnerInSelectedPlace() &&
                        ((isAccountId && isControllersAndPrivateCamerasEmpty && !isControllersEmpty && !isGuard) || isControllersAndPrivateCamerasEmpty || isGuard)

                val isControllerViewTitleVisible =
                    storage.isOwnerInSelectedPlace() && isVisibleControllers

                val isTabletViewTitleVisible =
                    storage.isOwnerInSelectedPlace() && isTabletControllersEmpty

                // Needs ownership, no guard, at least one of the five products available,
                // isControllersEmpty false and a known account.
                val isControllerViewVisible = storage.isOwnerInSelectedPlace() &&
                        !isGuard && isControllersAndPrivateCamerasEmpty && !isControllersEmpty && isAccountId

                val isTabletControllersAndPrivateCamerasView = storage.isOwnerInSelectedPlace() &&
                        !isGuard && isVisibleControllers && !isControllersEmpty && isAccountId

                // Depends on privateCamera availability and its input, not on the public camera
                // subjects.
                val isPublicCameraView =
                    devices.privateCamera.available && !isPrivateCamerasEmpty

                // Built from livicom, rubetek and lorawan only; because && binds tighter than ||,
                // each line is one product's test.
                val isPrivateCameraView =
                    devices.livicom.available && !isControllersLivicomEmpty ||
                            devices.rubetek.available && !isControllersRubetekEmpty ||
                            devices.lorawan.available && !isControllersLoraEmpty

                val isMetersVisible = devices.meters.available && !isMeasuresEmpty

                val isGuardVisible = isGuard && storage.isOwnerInSelectedPlace()

                val isCamerasVisible = isPublicCameraView || isPrivateCameraView

                val data =
                    DevicesSectionVisibility(
                        isDefaultViewTitleVisible,
                        isControllerViewTitleVisible,
                        isTabletViewTitleVisible,
                        isControllerViewVisible,
                        isTabletControllersAndPrivateCamerasView,
                        isCamerasVisible,
                        isPublicCameraView,
                        isPrivateCameraView,
                        isMetersVisible,
                        isGuardVisible
                    )

                return@Function7 data
            }
        ).debounce(500, TimeUnit.MILLISECONDS)

    /**
     * Operator precedence makes the result (all four conditions) || selectPlaceId == BAD_PLACE_ID,
     * so place id 0 shows the empty view whatever the other inputs are. Otherwise the view needs
     * empty access, a false head flag, the camera-empty flag and an account that is not blocked.
     */
    private fun getVisibilityEmptyView(): Observable<Boolean> {
        return Observable.combineLatest(
            isAccessSectionsEmpty,
            devicesSectionsStatus,
            isCameraEmpty.startWith(false),
            isUserAccountNotBlocked(),
            selectPlaceInteractor.selectPlaceId(),
            Function5 {
                    isAccessEmpty: Boolean,
                    devicesSectionVisibility: DevicesSectionVisibility,
                    isCameraEmpty: Boolean,
                    isUserAccountNotBlocked: Boolean,
                    selectPlaceId: Int ->

                return@Function5 isAccessEmpty
                        && !devicesSectionVisibility.head
                        && isCameraEmpty
                        && isUserAccountNotBlocked || selectPlaceId == BAD_PLACE_ID

            }
        )
    }

    /**
     * Zero serves as the marker for both a missing place and a missing entrance.
     */
    companion object {
        private const val EMPTY_STRING = ""
        private const val BAD_PLACE_ID = 0
        private const val BAD_ENTRANCE_ID = 0
    }

}
