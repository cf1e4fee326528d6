/*
 * Converts an option's value into offer data, treating a null or empty value as an unavailable
 * offer.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.OfferData
import ru.zenriria.repo.common.IMapper
import ru.zenriria.repo.options.OptionData

class OfferMapper : IMapper<OptionData, OfferData> {

    /**
     * A null value becomes an empty url, so url is never null even when the offer is unavailable.
     */
    override fun map(value: OptionData): OfferData =
        OfferData(
            isAvailable = !value.value.isNullOrEmpty(),
            url = value.value ?: EMPTY_STRING
        )

    companion object {
        private const val EMPTY_STRING = ""
    }
}
