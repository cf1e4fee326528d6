/*
 * Feeds the settings tune-up screen from domain streams. The init block subscribes to the offer
 * data, the selection, the confirm button's text and its enabled state. It caches the offer in a
 * field and posts the rest to LiveData. Each selection also stores the plan's orderId and whether
 * it is current, and clickOnOption sends these back with the option. Progress, errors and the
 * changed-plan message are new LiveData built on each call. The confirm click only notifies the
 * user-input interactor; the outcome of the change arrives through those streams.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlera.smarthome.R
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import ru.dorvolio.intercom.core.App
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChangeTariffPlanForPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.OfferData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.SelectCurrentTariffPlanInSettingsAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffType
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IAllErrorsChoiceTariffPlanScreenForSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChangeTariffPlanForPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraUserInputInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IClickOnOfferOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IEnableConfirmButtonOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IIsNeedToShowOfferInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IProgressChangeTariffPlanForPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITextForConfirmButtonOnTuneUpTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.TariffPlanViewData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.mappers.IChoiceTariffPlanScreenViewMapper
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera.entity.TuneUpConfirmButtonAction
import ru.zenriria.test.subscribeSkipError

/**
 * Settings variant: the plan chosen in the camera's settings (the current one or another), whose
 * confirm sends the change of the camera's plan.
 */
class TuneUpTariffPlanForPrivateCameraForSettingsViewModel(
    private val selectTariffPlanInSettingsInteractor: ISelectTariffPlanInSettingsInteractor,
    private val isNeedToShowOfferInteractor: IIsNeedToShowOfferInteractor,
    private val enableConfirmButtonOnChoiceTariffPlanScreenInteractor: IEnableConfirmButtonOnChoiceTariffPlanScreenInteractor,
    private val clickOnOfferOnChoiceTariffPlanScreenInteractor: IClickOnOfferOnChoiceTariffPlanScreenInteractor,
    private val choiceTariffPlanPrivateCameraUserInputInteractor: IChoiceTariffPlanPrivateCameraUserInputInteractor,
    private val progressChangeTariffPlanForPrivateCameraInteractor: IProgressChangeTariffPlanForPrivateCameraInteractor,
    private val changeTariffPlanForPrivateCameraInteractor: IChangeTariffPlanForPrivateCameraInteractor,
    private val allErrors: IAllErrorsChoiceTariffPlanScreenForSettingsInteractor,
    private val textForConfirmButtonOnTuneUpTariffPlanInSettingsInteractor: ITextForConfirmButtonOnTuneUpTariffPlanInSettingsInteractor,
    private val tariffPlanViewMapper: IChoiceTariffPlanScreenViewMapper
) : ViewModel(), ITuneUpTariffPlanForPrivateCameraViewModel {

    /**
     * Expand states of the two collapsible blocks. They are kept here, not in the view, so a
     * rebuilt view restores them while this view model lives.
     */
    private var containerConditionsContextVisibility = false
    private var containerPriceContextVisibility = false
    /**
     * The last selection's orderId and kind, needed by clickOnOption; before any selection they
     * are 0 and OTHER_TARIFF.
     */
    private var tariffId = 0
    private var tariffType = TariffType.OTHER_TARIFF
    /**
     * No offer until the offer stream emits. offer() returns whatever is held when it is called,
     * so a caller that reads it earlier sees no offer.
     */
    private var offer: OfferData = OfferData(false, "")

    private val compositeDisposable = CompositeDisposable()
    private val selectTariffPlan = MutableLiveData<TariffPlanViewData>()
    private val textForConfirmButton = MutableLiveData<String>()
    private val enableConfirmButton = MutableLiveData<Boolean>()

    init {
        // Resets the offer acceptance to unchecked each time this view model is created, before
        // any subscription below.
        clickOnOfferOnChoiceTariffPlanScreenInteractor.click(false)
        // Only the latest offer is kept; the fragment reads it once when its view is created.
        compositeDisposable.add(subscribeSkipError(isNeedToShowOfferInteractor.getOfferData()) { offer = it })
        compositeDisposable.add(
            subscribeSkipError(selectTariffPlanInSettingsInteractor.selectTariffPlan()) {
                tariffId = it.tariffPlan.orderId
                // Only SelectCurrentTariffPlanInSettingsAction counts as current; any other
                // subclass is treated as another plan.
                tariffType = if (it is SelectCurrentTariffPlanInSettingsAction) TariffType.CURRENT_TARIFF else TariffType.OTHER_TARIFF
                // postValue works from any thread; if several posts arrive before the main thread
                // runs, only the last value is kept.
                selectTariffPlan.postValue(tariffPlanViewMapper.map(it.tariffPlan))
            }
        )
        compositeDisposable.add(
            subscribeSkipError(textForConfirmButtonOnTuneUpTariffPlanInSettingsInteractor.execute()) {
                textForConfirmButton.postValue(it.buttonText)
            }
        )
        compositeDisposable.add(
            subscribeSkipError(enableConfirmButtonOnChoiceTariffPlanScreenInteractor.execute()) {
                enableConfirmButton.postValue(it.isEnable)
            }
        )
    }

    override fun selectedTariffPlan(): LiveData<TariffPlanViewData> = selectTariffPlan

    override fun clickOnOption(id: Long) {
        // Sends the stored plan id and kind along with the option, so the interactor knows which
        // plan the option belongs to.
        selectTariffPlanInSettingsInteractor.selectTariffWithOption(tariffId, id, tariffType)
    }

    override fun clickOnOffer(isChecked: Boolean) {
        clickOnOfferOnChoiceTariffPlanScreenInteractor.click(isChecked)
    }

    /**
     * The settings variant hides the close button, which in the fragment finishes the whole
     * activity.
     */
    override fun showCloseButton() = false

    override fun offer() = offer

    /**
     * Each call builds a new LiveData that subscribes while observed and cancels when not. With
     * LATEST, a slow consumer sees only the newest value.
     */
    override fun isProgressChangeTariff(): LiveData<Boolean> = LiveDataReactiveStreams.fromPublisher(
        progressChangeTariffPlanForPrivateCameraInteractor.isProgress.toFlowable(BackpressureStrategy.LATEST)
    )

    /**
     * Only ChangeTariffPlanForPrivateCameraErrorAction values pass; other error types in the
     * shared stream are dropped here.
     */
    override fun errors(): LiveData<String> = LiveDataReactiveStreams.fromPublisher(
        allErrors.errors().ofType(ChangeTariffPlanForPrivateCameraErrorAction::class.java).map { it.errorMessage }
            .toFlowable(BackpressureStrategy.LATEST)
    )

    /**
     * The pair is the tariff_is_changed string, read through App.instance, and the new current
     * plan's title.
     */
    override fun isTariffChanged(): LiveData<Pair<String, String>> = LiveDataReactiveStreams.fromPublisher(
        changeTariffPlanForPrivateCameraInteractor.actions()
            .map { Pair(App.instance.getString(R.string.tariff_is_changed), it.currentTariffPlan.title) }
            .toFlowable(BackpressureStrategy.LATEST)
    )

    override fun containerConditionsContextStateVisibility() = containerConditionsContextVisibility

    override fun containerPriceContextStateVisibility() = containerPriceContextVisibility

    /**
     * Flips the state and returns the new one for the view to apply; for example, false becomes
     * true and the block opens.
     */
    override fun clickToTitleContainerConditions(): Boolean {
        containerConditionsContextVisibility = containerConditionsContextVisibility.not()
        return containerConditionsContextVisibility
    }

    override fun clickToTitleContainerPrice(): Boolean {
        containerPriceContextVisibility = containerPriceContextVisibility.not()
        return containerPriceContextVisibility
    }

    override fun textForConfirmButton(): LiveData<String> = textForConfirmButton

    override fun isConfirmButtonEnable(): LiveData<Boolean> = enableConfirmButton

    /**
     * Always SEND_ACTION, the only value of that enum.
     */
    override fun confirmButtonAction() = TuneUpConfirmButtonAction.SEND_ACTION

    override fun clickOnConfirmButton() {
        // Only reports the click; the result of the change arrives through isTariffChanged and
        // errors.
        choiceTariffPlanPrivateCameraUserInputInteractor.clickConfirmInCameraSettings()
    }

    override fun onCleared() {
        // Ends the subscriptions made in init; the per-call LiveData streams are not in this
        // container and end when their observers go.
        compositeDisposable.clear()
        super.onCleared()
    }
}
