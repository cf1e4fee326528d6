/*
 * Builds the settings screen's tariff data by pairing the full tariff list with the camera's
 * current tariff plan, then tagging the result with the operator id. Each pair becomes either a
 * mapped success or an error action. One shared upstream feeds two views of it: successes are
 * replayed to late subscribers, while errors reach only the subscribers present when they occur.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import ru.dorvolio.intercom.core.App
import com.zenlera.smarthome.R
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffPlansDataPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffPlansDataPrivateCameraSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.TariffPlansDataResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ICurrentTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IGetTariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansDataInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoSuccessAction
import ru.zenriria.domain.operatorId.IOperatorIdInteractor
import ru.zenriria.domain.operatorId.isOperatorNtk

class TariffPlansDataInSettingsInteractor(
    private val getTariffPlansPrivateCameraInteractor: IGetTariffPlansPrivateCameraInteractor,
    private val currentTariffPlanInSettingsInteractor: ICurrentTariffPlanInSettingsInteractor,
    private val operatorIdInteractor: IOperatorIdInteractor,
    private val tariffPlansDataInSettingsMapper: ITariffPlansDataInSettingsMapper
) : ITariffPlansDataInSettingsInteractor {

    /**
     * share() lets the success and error filters below use a single upstream subscription instead
     * of starting the zip twice.
     */
    private val actionsAndErrors: Observable<TariffPlansDataResponse> =
        actionsAndErrors().share()
    /**
     * replay(1) gives a subscriber that arrives after loading the last successful data at once.
     */
    private val onlyActions: Observable<TariffPlansDataPrivateCameraSuccessAction> =
        actionsAndErrors
            .filter { it is TariffPlansDataPrivateCameraSuccessAction }
            .map { it as TariffPlansDataPrivateCameraSuccessAction }
            .replay(1).refCount()
    /**
     * There is no replay here, so an error emitted before a subscriber attaches is not delivered
     * to it.
     */
    private val onlyErrors: Observable<TariffPlansDataPrivateCameraErrorAction> =
        actionsAndErrors
            .filter { it is TariffPlansDataPrivateCameraErrorAction }
            .map { it as TariffPlansDataPrivateCameraErrorAction }

    override fun actions(): Observable<TariffPlansDataPrivateCameraSuccessAction> = onlyActions

    override fun errors(): Observable<TariffPlansDataPrivateCameraErrorAction> = onlyErrors

    /**
     * withLatestFrom silently drops any tariff pair that arrives before getOperatorId() has
     * emitted. After that, the newest operator id is used for each pair.
     */
    private fun actionsAndErrors(): Observable<TariffPlansDataResponse> =
        getResponseForGetTariffPlans()
            .withLatestFrom(operatorIdInteractor.getOperatorId(),
                BiFunction<Pair<GetTariffPlansPrivateCameraRepoResponse, CurrentTariffPlanPrivateCameraResponse>, String, TariffPlansDataResponse> { dataResponse, operatorId ->
                    val getTariffPlansRepoResponse = dataResponse.first
                    val currentTariffPlanResponse = dataResponse.second
                    // The branches are checked in order, so an error in the tariff list wins. If
                    // both responses are errors, only the tariff list's errorMessage is reported.
                    when {
                        getTariffPlansRepoResponse is GetTariffPlansPrivateCameraRepoErrorAction -> {
                            TariffPlansDataPrivateCameraErrorAction(
                                errorMessage = getTariffPlansRepoResponse.errorMessage
                            )
                        }
                        // This branch is reached only when the tariff list response is not an
                        // error.
                        currentTariffPlanResponse is CurrentTariffPlanPrivateCameraErrorAction -> {
                            TariffPlansDataPrivateCameraErrorAction(
                                errorMessage = currentTariffPlanResponse.errorMessage
                            )
                        }
                        // Only this branch yields data. The mapper receives both payloads plus a
                        // flag derived from the operator id.
                        getTariffPlansRepoResponse is GetTariffPlansPrivateCameraRepoSuccessAction &&
                                currentTariffPlanResponse is CurrentTariffPlanPrivateCameraSuccessAction -> {
                            tariffPlansDataInSettingsMapper.map(
                                listOfTariffPlans = getTariffPlansRepoResponse.listOfTariffPlans,
                                currentTariffPlan = currentTariffPlanResponse.tariffPlan,
                                isOperatorNtk = operatorId.isOperatorNtk()
                            )
                        }
                        else -> {
                            // This covers any pairing that matches none of the branches above,
                            // such as a response of another subtype. It reports the app's generic
                            // unknown-error string.
                            TariffPlansDataPrivateCameraErrorAction(
                                errorMessage = App.instance.getString(R.string.unknown_error_message)
                            )
                        }
                    }
                })

    /**
     * zip pairs emissions by position: the first tariff list goes with the first current-plan
     * response, and so on. An extra emission from one side waits for its partner, and the zipped
     * stream ends when either source completes.
     */
    private fun getResponseForGetTariffPlans(): Observable<Pair<GetTariffPlansPrivateCameraRepoResponse, CurrentTariffPlanPrivateCameraResponse>> =
        Observable.zip(
            getTariffPlansPrivateCameraInteractor.actionsAndErrorsForSettings(),
            currentTariffPlanInSettingsInteractor.execute(),
            BiFunction<GetTariffPlansPrivateCameraRepoResponse, CurrentTariffPlanPrivateCameraResponse, Pair<GetTariffPlansPrivateCameraRepoResponse, CurrentTariffPlanPrivateCameraResponse>> { allTariffPlans, currentTariffPlan ->
                Pair(
                    allTariffPlans,
                    currentTariffPlan
                )
            }
        )
}
