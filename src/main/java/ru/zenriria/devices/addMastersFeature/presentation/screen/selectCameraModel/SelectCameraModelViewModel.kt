/*
 * Backs a screen where the user picks a camera model from a carousel. User actions such as
 * selecting a position, pressing continue, starting the screen or hitting a shop error are passed
 * straight to the injected interactors. The screen's data comes back as RxJava Observables that
 * are turned into LiveData through LiveDataReactiveStreams with LATEST backpressure. Each LiveData
 * getter wraps a new publisher on every call.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.selectCameraModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

import ru.zenriria.devices.addMastersFeature.domain.entity.CameraModelOnView
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddMasterPrivateCameraUserInputInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IIsLoadingListOfCameraModelsInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraModelListInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IUserSelectCameraModelInteractor
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraCapabilities
import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModel
import ru.zenriria.domain.shop.IErrorOccurredAtOpenShopInteractor

class SelectCameraModelViewModel constructor(
        private val errorOccurredAtOpenShopInteractor: IErrorOccurredAtOpenShopInteractor,
        private val addMasterPrivateCameraUserInputInteractor: IAddMasterPrivateCameraUserInputInteractor,
        private val privateCameraModelListInteractor: IPrivateCameraModelListInteractor,
        private val isLoadingListOfCameraModelsInteractor: IIsLoadingListOfCameraModelsInteractor,
        private val userSelectCameraModelInteractor: IUserSelectCameraModelInteractor
): ViewModel(), ISelectCameraModelViewModel {

    /**
     * The index goes to the interactor unchanged, and nothing here checks its bounds.
     */
    override fun selectItemChanged(position: Int) {
        userSelectCameraModelInteractor.updateSelectModelPositionInList(position)
    }

    override fun clickOnButton() {
        addMasterPrivateCameraUserInputInteractor.clickOnContinueButtonOnSelectCameraModelScreen()
    }

    override fun listCameraModel(): LiveData<List<CameraModel>> {
        // Each emission is unwrapped to its data list and sorted by modelId in ascending order
        // into a new list. LATEST keeps only the newest list when the observer falls behind.
        return LiveDataReactiveStreams.fromPublisher(privateCameraModelListInteractor.actions().map { it.data }.map { it.sortedBy { camera -> camera.modelId } }.toFlowable(
            BackpressureStrategy.LATEST))
    }

    override fun onStartOnSelectCameraModelScreen() {
        addMasterPrivateCameraUserInputInteractor.onStartOnSelectCameraModelScreen()
    }

    override fun isLoadingCameraModelList(): LiveData<Boolean> {
        // The interactor's progress flag is exposed as-is for showing or hiding the loading state.
        return LiveDataReactiveStreams.fromPublisher(isLoadingListOfCameraModelsInteractor.isProgress().toFlowable(BackpressureStrategy.LATEST))
    }

    override fun counterForCameraModelCarousel(): LiveData<String> {
        return LiveDataReactiveStreams.fromPublisher(counterForCameraModelCarouselObservable.toFlowable( BackpressureStrategy.LATEST))
    }

    override fun selectCameraModel(): LiveData<CameraModelOnView> {
        return LiveDataReactiveStreams.fromPublisher(selectCameraModelObservable.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun selectedPosition(): LiveData<Int> {
        return LiveDataReactiveStreams.fromPublisher(userSelectCameraModelInteractor.selectPosition().toFlowable(BackpressureStrategy.LATEST))
    }

    override fun errorOccurredAtOpenShop() {
        errorOccurredAtOpenShopInteractor.errorOccurred()
    }

    /**
     * Position is zero-based, so PLUS_ONE turns the pair (0, 5) into "1 из 5". cache() shares one
     * upstream subscription and replays its items to every LiveData created by
     * counterForCameraModelCarousel().
     */
    private val counterForCameraModelCarouselObservable = userSelectCameraModelInteractor.positionSelectItemInListAndSize().map { "${it.first+ PLUS_ONE } из ${it.second}" }.cache()

    /**
     * This stream is not cached, so each subscription maps the selected model on its own.
     */
    private val selectCameraModelObservable = userSelectCameraModelInteractor.selectCameraModel().map {
        val isHaveEthernetConnect = it.capabilities.any { capability -> capability == CameraCapabilities.ETHERNET_CONNECTION }
        val isHaveWifiConnect = it.capabilities.any { capability -> capability == CameraCapabilities.WIFI_CONNECTION }
        // A model can be added only if it supports at least one connection type, Ethernet or
        // Wi‑Fi.
        val isAvailableAddCamera = isHaveWifiConnect || isHaveEthernetConnect
        val descriptionForConnectToClient = descriptionForConnectWays(isHaveEthernetConnect = isHaveEthernetConnect, isHaveWifiConnect = isHaveWifiConnect)

        // The shop link flag is true whenever marketUrl is non-null.
        CameraModelOnView(data = it, descriptionForConnectWays = descriptionForConnectToClient, isCanBeAdded = isAvailableAddCamera, isShopLinkExist = it.marketUrl != null)
    }

    /**
     * Ethernet is listed first when both are present, giving "Провод, Wi-Fi". Ethernet alone gives
     * "Провод", Wi‑Fi alone gives "Wi-Fi", and neither gives "-".
     */
    private fun descriptionForConnectWays(isHaveEthernetConnect: Boolean, isHaveWifiConnect: Boolean): String {
        return when{
            isHaveEthernetConnect && isHaveWifiConnect -> { "$ETHERNET_CONNECT_TEXT, $WIFI_CONNECT_TEXT" }
            isHaveEthernetConnect -> { ETHERNET_CONNECT_TEXT }
            isHaveWifiConnect -> { WIFI_CONNECT_TEXT }
            else -> { NOT_CONNECT_TEXT }
        }
    }

    companion object {
        private const val ETHERNET_CONNECT_TEXT = "Провод"
        private const val WIFI_CONNECT_TEXT = "Wi-Fi"
        private const val NOT_CONNECT_TEXT = "-"
        private const val PLUS_ONE = 1
    }
}
