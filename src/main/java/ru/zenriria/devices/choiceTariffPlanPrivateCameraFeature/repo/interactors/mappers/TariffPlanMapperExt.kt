/*
 * Shared by both tariff plan mappers: it converts a raw plan to the domain plan and pulls the
 * error text out of a failed answer's body.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.interactors.mappers

import com.google.gson.Gson
import com.google.gson.JsonObject
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCameraRaw
import ru.zenriria.repo.http.ApiResponse

/**
 * Key of the payload in a success body; internal so TariffPlansPrivateCameraMapper can read the
 * plan list under it.
 */
internal const val FIELD_DATA = "data"
private const val FIELD_ERROR_MESSAGE = "errorMessage"
/**
 * Returned by errorMessage whenever the body yields no errorMessage string.
 */
private const val ERROR_TEXT_DEFAULT = "Произошла техническая ошибка"

/**
 * A missing description or service list becomes empty.
 */
internal fun TariffPlanPrivateCameraRaw.toTariffPlan() = TariffPlanPrivateCamera(
    orderId = orderId,
    tariffId = tariffId,
    title = title,
    quota = quota,
    resolution = resolution,
    recordType = recordType,
    price = price,
    description = description ?: "",
    allowedServices = allowedServices ?: emptyList(),
    selectedServices = selectedServices ?: emptyList(),
)

/**
 * The body's errorMessage, or the default text when the body has none.
 */
internal fun errorMessage(value: ApiResponse, gson: Gson): String =
    runCatching {
        // Each of these throws inside runCatching and falls back to the default: a non-string
        // data, an unparsable body, a missing key, or a null value.
        gson.fromJson(value.data as? String, JsonObject::class.java).get(FIELD_ERROR_MESSAGE).asString
    }.getOrNull() ?: ERROR_TEXT_DEFAULT
