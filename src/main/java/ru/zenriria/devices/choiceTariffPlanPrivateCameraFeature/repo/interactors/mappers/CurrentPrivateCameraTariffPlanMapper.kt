/*
 * Maps an ApiResponse into the current-plan response. The code is checked first, then the body is
 * parsed, and both failure paths take their text from errorMessage in TariffPlanMapperExt.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.mappers

import com.google.gson.Gson
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.CurrentTariffPlanPrivateCameraSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCameraDataRaw
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

/**
 * The body's "data" plan becomes the current plan; any other code, or a body that does not read, is a failure.
 */
class CurrentPrivateCameraTariffPlanMapper(override val gson: Gson) :
    IMapperJsonResponse<ApiResponse, CurrentTariffPlanPrivateCameraResponse> {

    /**
     * The success code is the enum's 200, so a 500 or any other code skips parsing.
     */
    override fun map(value: ApiResponse): CurrentTariffPlanPrivateCameraResponse =
        if (value.code == CurrentTariffPlanPrivateCameraResponse.Code.CurrentTariffPlanPrivateCameraSuccessAction.code) {
            // runCatching turns any exception from parsing or converting into null, and the elvis
            // below maps that to the error action, so a 200 with an unreadable body still yields
            // an error.
            runCatching {
                // The body is read as TariffPlanPrivateCameraDataRaw, whose data field holds the
                // one raw plan that toTariffPlan converts.
                getOneValue(dataAsString(value), TariffPlanPrivateCameraDataRaw::class.java).data.toTariffPlan()
            }.getOrNull()?.let {
                CurrentTariffPlanPrivateCameraSuccessAction(it)
            } ?: CurrentTariffPlanPrivateCameraErrorAction(errorMessage(value, gson))
        } else CurrentTariffPlanPrivateCameraErrorAction(errorMessage(value, gson))
}
