/*
 * Drives the tariff-plan choice screen for the AddMaster flow. At construction it subscribes to
 * the AddMaster tariff list and loading streams. It posts the mapped list into LiveData with no
 * current plan, then starts the screen through the user-input interactor. Errors come from
 * getTariffPlansPrivateCameraInteractor and are all reported as GET_TARIFF_PLANS_ERROR. Choosing a
 * plan records the selection and continues the flow through interactors, so neither click asks the
 * view to navigate.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.choiceTariffPlanForPrivateCamera

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlera.smarthome.R
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import ru.dorvolio.intercom.core.App
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.ILoadingTariffPlansInAddMasterInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ErrorData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ErrorType
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraUserInputInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IGetTariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.ActionForClickOnTariff
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.TariffPlansViewData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.mappers.IChoiceTariffPlanScreenViewMapper
import ru.zenriria.test.subscribeSkipError

class ChoiceTariffPlanScreenViewModel(
    private val tariffPlansPrivateCameraInteractor: ITariffPlansPrivateCameraInteractor,
    private val choiceTariffPlanPrivateCameraUserInputInteractor: IChoiceTariffPlanPrivateCameraUserInputInteractor,
    private val selectTariffPlanOnChoiceTariffPlanScreenInteractor: ISelectTariffPlanOnChoiceTariffPlanScreenInteractor,
    private val loadingTariffPlansInAddMasterInteractor: ILoadingTariffPlansInAddMasterInteractor,
    private val getTariffPlansPrivateCameraInteractor: IGetTariffPlansPrivateCameraInteractor,
    private val tariffPlanViewMapper: IChoiceTariffPlanScreenViewMapper
) : ViewModel(), IChoiceTariffPlanScreenViewModel {

    /**
     * Holds both init subscriptions until onCleared disposes them.
     */
    private val compositeDisposable = CompositeDisposable()
    private val isLoadingTariffPlans = MutableLiveData<Boolean>()
    /**
     * The current plan is always null here; only the list is filled.
     */
    private val selectTariffPlan = MutableLiveData<TariffPlansViewData>()

    init {
        // Each emitted list replaces the whole view data; postValue is safe from any thread and
        // delivers only the latest of rapid posts.
        compositeDisposable.add(
            subscribeSkipError(
                tariffPlansPrivateCameraInteractor.tariffPlansForAddMaster()
            ) { listTariff ->
                selectTariffPlan.postValue(
                    TariffPlansViewData(null, tariffPlanViewMapper.mapAll(listTariff))
                )
            }
        )
        compositeDisposable.add(
            subscribeSkipError(loadingTariffPlansInAddMasterInteractor.execute()) {
                isLoadingTariffPlans.postValue(it)
            }
        )
        // Runs after both subscriptions are added, so whatever the start call triggers reaches
        // them.
        reloadTariffPlans()
    }

    /**
     * Uses a different description string from the settings variant, read through the App
     * singleton.
     */
    override fun getTextForDescription(): String {
        return App.instance.getString(R.string.devices_choice_tariff_plan_screen_fragment_text_add_camera_text)
    }

    override fun tariffPlanList(): LiveData<TariffPlansViewData> = selectTariffPlan

    /**
     * Unlike the settings variant, every error maps to GET_TARIFF_PLANS_ERROR. Each call builds a
     * new LiveData, and LATEST keeps only the newest error when the observer lags.
     */
    override fun errors(): LiveData<ErrorData> {
        return LiveDataReactiveStreams
            .fromPublisher(
                getTariffPlansPrivateCameraInteractor.errorsForAddMaster()
                    .map { ErrorData(ErrorType.GET_TARIFF_PLANS_ERROR, it.errorMessage) }
                    .toFlowable(BackpressureStrategy.LATEST)
            )
    }

    /**
     * NOTHING, because this variant hides the current tariff block (see showCurrentTariffBlock).
     */
    override fun clickOnCurrentTariff(): ActionForClickOnTariff {
        return ActionForClickOnTariff.NOTHING
    }

    /**
     * The selection is stored before clickContinueInAddMaster is called, and the interactors
     * handle what follows, so the view gets NOTHING.
     */
    override fun clickOnTariffPlan(tariffId: Int): ActionForClickOnTariff {
        selectTariffPlanOnChoiceTariffPlanScreenInteractor.select(tariffId)
        choiceTariffPlanPrivateCameraUserInputInteractor.clickContinueInAddMaster()
        return ActionForClickOnTariff.NOTHING
    }

    override fun isLoadingTariffPlans(): LiveData<Boolean> = isLoadingTariffPlans

    /**
     * Left empty; this variant reports no shown-error state.
     */
    override fun updateErrorVisibilityStatus() {
    }

    /**
     * Reloading here restarts the screen through the user-input interactor rather than calling an
     * update interactor.
     */
    override fun reloadTariffPlans() {
        choiceTariffPlanPrivateCameraUserInputInteractor.onStartOnChoiceTariffPlanScreen()
    }

    /**
     * False, since the posted view data never holds a current plan.
     */
    override fun showCurrentTariffBlock(): Boolean {
        return false
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
