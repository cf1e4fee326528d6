/*
 * Maps an ApiResponse into the list of tariff plans a private camera can choose from. It checks
 * the code, reads the list under the data key and converts each raw plan, and it falls back to
 * errorMessage text on any failure.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.mappers

import com.google.gson.Gson
import com.google.gson.JsonObject
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoErrorAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoResponse
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.GetTariffPlansPrivateCameraRepoSuccessAction
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCameraRaw
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

/**
 * The body's "data" list of raw plans becomes the plans; any other code, or a body that does not read, is a failure.
 */
class TariffPlansPrivateCameraMapper(override val gson: Gson) :
    IMapperJsonResponse<ApiResponse, GetTariffPlansPrivateCameraRepoResponse> {

    /**
     * Only the enum's 200 code leads to parsing; any other code goes straight to the error action.
     */
    override fun map(value: ApiResponse): GetTariffPlansPrivateCameraRepoResponse =
        if (value.code == GetTariffPlansPrivateCameraRepoResponse.Code.GetTariffPlansPrivateCameraSuccessAction.code) {
            runCatching {
                // The list is taken out of the wrapping object and handed to getList as JSON text
                // again.
                val data = getOneValue(dataAsString(value), JsonObject::class.java).get(FIELD_DATA)
                // Each raw plan gets the same empty defaults for description and services as the
                // single current plan.
                getList(data.toString(), TariffPlanPrivateCameraRaw::class.java).map { it.toTariffPlan() }
            }.getOrNull()?.let {
                GetTariffPlansPrivateCameraRepoSuccessAction(it)
            } ?: GetTariffPlansPrivateCameraRepoErrorAction(errorMessage(value, gson))
        } else GetTariffPlansPrivateCameraRepoErrorAction(errorMessage(value, gson))
}
