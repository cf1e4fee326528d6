/*
 * Lists the error kinds, one of them for failed loading of tariff plans.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity

enum class ErrorType {
    GET_TARIFF_PLANS_ERROR,
    UNIT,
}
