/*
 * Backs the tariff tuning screen in the add-master flow. In init it subscribes to interactor
 * streams and republishes their values as LiveData or plain fields, while user clicks are
 * forwarded back to the interactors. The selected-plan stream both feeds the view mapper and
 * stores the plan's orderId, which clickOnOption later needs. Progress, error and tariff-change
 * streams never emit here, and the confirm action is fixed. All subscriptions share one
 * CompositeDisposable that is cleared in onCleared.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.OfferData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraUserInputInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IClickOnOfferOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IEnableConfirmButtonOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IIsNeedToShowOfferInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.TariffPlanViewData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.mappers.IChoiceTariffPlanScreenViewMapper
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera.entity.TuneUpConfirmButtonAction
import ru.zenriria.test.subscribeSkipError

class TuneUpTariffPlanForPrivateCameraForAddMasterViewModel(
    private val selectTariffPlanOnChoiceTariffPlanScreenInteractor: ISelectTariffPlanOnChoiceTariffPlanScreenInteractor,
    private val isNeedToShowOfferInteractor: IIsNeedToShowOfferInteractor,
    private val enableConfirmButtonOnChoiceTariffPlanScreenInteractor: IEnableConfirmButtonOnChoiceTariffPlanScreenInteractor,
    private val clickOnOfferOnChoiceTariffPlanScreenInteractor: IClickOnOfferOnChoiceTariffPlanScreenInteractor,
    private val choiceTariffPlanPrivateCameraUserInputInteractor: IChoiceTariffPlanPrivateCameraUserInputInteractor,
    private val tariffPlanViewMapper: IChoiceTariffPlanScreenViewMapper
) : ViewModel(), ITuneUpTariffPlanForPrivateCameraViewModel {

    companion object {
        /**
         * Used as tariffId until the selected-plan stream first emits, so an option click before
         * that passes 0.
         */
        private const val DEFAULT_TARIFF_ID = 0
        /**
         * Offer URL placeholder used until getOfferData emits.
         */
        private const val NO_URL = ""
    }

    /**
     * Expanded/collapsed flags held only in this ViewModel; both start false and are flipped by
     * the clickToTitle methods.
     */
    private var containerConditionsContextVisibility = false

    private var containerPriceContextVisibility = false

    private var tariffId = DEFAULT_TARIFF_ID

    private val compositeDisposable = CompositeDisposable()
    /**
     * Replaced on each getOfferData emission; offer() returns whatever is current, so a read
     * before the first emission gets the false/NO_URL default.
     */
    private var offer: OfferData = OfferData(false, NO_URL)

    private val selectTariffPlan = MutableLiveData<TariffPlanViewData>()
    private val textForConfirmButton = MutableLiveData<String>()
    private val enableConfirmButton = MutableLiveData<Boolean>()

    init {
        // Marks the offer as unchecked each time this ViewModel is created, before any
        // subscription is added.
        clickOnOfferOnChoiceTariffPlanScreenInteractor.click(false)

        compositeDisposable.add(
            subscribeSkipError(isNeedToShowOfferInteractor.getOfferData()) {
                offer = it
            }
        )

        compositeDisposable.add(
            subscribeSkipError(selectTariffPlanOnChoiceTariffPlanScreenInteractor.execute()) {
                // Stored so that later clickOnOption calls target the plan currently shown.
                tariffId = it.tariffPlan.orderId
                // Assigning LiveData.value must happen on the main thread, so these streams are
                // expected to emit there.
                selectTariffPlan.value = tariffPlanViewMapper.map(it.tariffPlan)
                textForConfirmButton.value = tariffPlanViewMapper.getTextForPriceInAddMaster(it.tariffPlan)
            }
        )

        compositeDisposable.add(
            subscribeSkipError(enableConfirmButtonOnChoiceTariffPlanScreenInteractor.execute()) {
                enableConfirmButton.value = it.isEnable
            }
        )
    }

    override fun selectedTariffPlan(): LiveData<TariffPlanViewData> {
        return selectTariffPlan
    }

    /**
     * Example: after a plan with orderId 5 has been emitted, clickOnOption(12) calls
     * selectTariffWithOption(5, 12).
     */
    override fun clickOnOption(id: Long) {
        selectTariffPlanOnChoiceTariffPlanScreenInteractor.selectTariffWithOption(tariffId, id)
    }

    override fun clickOnOffer(isChecked: Boolean) {
        clickOnOfferOnChoiceTariffPlanScreenInteractor.click(isChecked)
    }

    override fun showCloseButton() = true

    override fun offer() = offer

    /**
     * Each call builds a new LiveData over Observable.never, so observers never receive a value;
     * the backpressure strategy is there only for the Flowable conversion.
     */
    override fun isProgressChangeTariff(): LiveData<Boolean> {
        return LiveDataReactiveStreams.fromPublisher(
            Observable.never<Boolean>().toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun errors(): LiveData<String> {
        return LiveDataReactiveStreams.fromPublisher(
            Observable.never<String>().toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun isTariffChanged(): LiveData<Pair<String, String>> {
        return LiveDataReactiveStreams.fromPublisher(
            Observable.never<Pair<String, String>>().toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun containerConditionsContextStateVisibility(): Boolean {
        return containerConditionsContextVisibility
    }

    override fun containerPriceContextStateVisibility(): Boolean {
        return containerPriceContextVisibility
    }

    /**
     * Flips the flag and returns the new state: the first call returns true, the second false.
     */
    override fun clickToTitleContainerConditions(): Boolean {
        containerConditionsContextVisibility = containerConditionsContextVisibility.not()
        return containerConditionsContextVisibility
    }

    override fun clickToTitleContainerPrice(): Boolean {
        containerPriceContextVisibility = containerPriceContextVisibility.not()
        return containerPriceContextVisibility
    }

    override fun textForConfirmButton(): LiveData<String> {
        return textForConfirmButton
    }

    override fun isConfirmButtonEnable(): LiveData<Boolean> {
        return enableConfirmButton
    }

    /**
     * This flow always answers SEND_ACTION, and clickOnConfirmButton routes to
     * clickConfirmInAddMaster.
     */
    override fun confirmButtonAction(): TuneUpConfirmButtonAction {
        return TuneUpConfirmButtonAction.SEND_ACTION
    }

    override fun clickOnConfirmButton() {
        choiceTariffPlanPrivateCameraUserInputInteractor.clickConfirmInAddMaster()
    }

    /**
     * Disposes the subscriptions made in init, so their handlers stop writing to LiveData once the
     * ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
