/*
 * Drives the tariff-plan choice screen for the settings flow. At construction it subscribes to two
 * interactor streams. The first carries tariff data actions, which tariffPlanViewMapper turns into
 * one TariffPlansViewData holding the current plan and the full list. The second is a Boolean
 * loading flag. Both are pushed into LiveData, and then a reload is requested. Errors come from
 * allErrors and are mapped to ErrorData for the view, while clicks are forwarded to interactors
 * and answer with the action the view should take. Subscriptions live in compositeDisposable until
 * onCleared.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.choiceTariffPlanForPrivateCamera

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlera.smarthome.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import ru.dorvolio.intercom.core.App
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ErrorData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ErrorType
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffPlansDataPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffPlansDataPrivateCameraSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IAllErrorsChoiceTariffPlanScreenForSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraUserInputInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ILoadingTariffPlansInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansDataInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IUpdateDataForChoiceTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.ActionForClickOnTariff
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.TariffPlansViewData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.mappers.IChoiceTariffPlanScreenViewMapper
import ru.zenriria.test.subscribeSkipError

class ChoiceTariffPlanScreenForSettingsViewModel(
    private val updateDataForChoiceTariffPlanInSettingsInteractor: IUpdateDataForChoiceTariffPlanInSettingsInteractor,
    private val loadingTariffPlansInSettingsInteractor: ILoadingTariffPlansInSettingsInteractor,
    private val tariffPlansDataInSettingsInteractor: ITariffPlansDataInSettingsInteractor,
    private val selectTariffPlanInSettingsInteractor: ISelectTariffPlanInSettingsInteractor,
    private val allErrors: IAllErrorsChoiceTariffPlanScreenForSettingsInteractor,
    private val choiceTariffPlanPrivateCameraUserInputInteractor: IChoiceTariffPlanPrivateCameraUserInputInteractor,
    private val tariffPlanViewMapper: IChoiceTariffPlanScreenViewMapper
) : ViewModel(), IChoiceTariffPlanScreenViewModel {
    companion object {
        /**
         * Message used for error actions that carry no text of their own, paired with
         * ErrorType.UNIT.
         */
        private const val EMPTY_STRING = ""
    }
    /**
     * Holds both init subscriptions so onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Has no value until the loading interactor emits for the first time.
     */
    private val isLoadingTariffPlans = MutableLiveData<Boolean>()
    /**
     * Built during field initialization, after the constructor parameters are set; it only
     * prepares the mapped chain, and subscription happens when the LiveData from errors() is
     * observed.
     */
    private val errors = errorsObservable()
    private val selectTariffPlan = MutableLiveData<TariffPlansViewData>()

    /**
     * postValue can be called from any thread; if several posts land before the main thread
     * handles them, observers receive only the last.
     */
    init {
        compositeDisposable.add(
            subscribeSkipError(
                tariffPlansDataInSettingsInteractor.actions()
            ) { result: TariffPlansDataPrivateCameraSuccessAction ->
                selectTariffPlan.postValue(
                    TariffPlansViewData(
                        tariffPlanViewMapper.map(result.currentTariffPlan),
                        tariffPlanViewMapper.mapAll(result.listTariffPlans)
                    )
                )
            }
        )
        compositeDisposable.add(
            subscribeSkipError(loadingTariffPlansInSettingsInteractor.execute()) {
                isLoadingTariffPlans.postValue(it)
            }
        )
        // Called only after both subscriptions exist, so the data and loading state produced by
        // the update have a subscriber.
        reloadTariffPlans()
    }

    /**
     * Text is read from app resources through the App singleton rather than an injected
     * dependency.
     */
    override fun getTextForDescription(): String {
        return App.instance.getString(R.string.devices_choice_tariff_plan_screen_fragment_text_text)
    }

    /**
     * Returns nothing; refreshed data arrives later through the actions stream subscribed in init.
     */
    override fun reloadTariffPlans() {
        updateDataForChoiceTariffPlanInSettingsInteractor.update()
    }

    override fun clickOnCurrentTariff(): ActionForClickOnTariff {
        choiceTariffPlanPrivateCameraUserInputInteractor.clickOnCurrentTariffPlan()
        return ActionForClickOnTariff.OPEN_TUNE_UP_SCREEN
    }

    /**
     * The plan is passed to the interactor by id, and the view is told to open the same tune-up
     * screen as for the current tariff.
     */
    override fun clickOnTariffPlan(tariffId: Int): ActionForClickOnTariff {
        selectTariffPlanInSettingsInteractor.selectOtherTariffPlan(tariffId)
        return ActionForClickOnTariff.OPEN_TUNE_UP_SCREEN
    }

    override fun isLoadingTariffPlans(): LiveData<Boolean> = isLoadingTariffPlans

    /**
     * Tells allErrors that its last error has been shown.
     */
    override fun updateErrorVisibilityStatus() {
        allErrors.lastErrorIsShow()
    }

    override fun tariffPlanList(): LiveData<TariffPlansViewData> = selectTariffPlan

    /**
     * Each call wraps the stream in a new LiveData, which subscribes while it has an active
     * observer and cancels when inactive; LATEST keeps only the newest error if the observer falls
     * behind.
     */
    override fun errors(): LiveData<ErrorData> {
        return LiveDataReactiveStreams
            .fromPublisher(
                errors.toFlowable(BackpressureStrategy.LATEST)
            )
    }

    /**
     * Disposing first stops the init streams from posting into LiveData once the ViewModel is
     * finished.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * A TariffPlansDataPrivateCameraErrorAction becomes GET_TARIFF_PLANS_ERROR with its
     * errorMessage, and any other action becomes ErrorType.UNIT, so the view receives only
     * ErrorData.
     */
    private fun errorsObservable(): Observable<ErrorData> {
        return allErrors.errors()
            .map { it ->
                when (it) {
                    is TariffPlansDataPrivateCameraErrorAction -> {
                        ErrorData(ErrorType.GET_TARIFF_PLANS_ERROR, it.errorMessage)
                    }
                    else -> {
                        ErrorData(ErrorType.UNIT, EMPTY_STRING)
                    }
                }
            }
    }

    /**
     * Always true here, matching the current plan that init places in TariffPlansViewData.
     */
    override fun showCurrentTariffBlock(): Boolean {
        return true
    }
}
