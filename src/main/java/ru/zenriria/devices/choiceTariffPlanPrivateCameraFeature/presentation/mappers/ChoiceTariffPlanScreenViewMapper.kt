/*
 * Builds each plan's view data by reading fields off the repository plan and formatting them with
 * string and plural resources. Every price passes through the same per-month formatter. Each
 * option's selected state comes from matching service ids between the allowed and selected
 * services. Both confirm-button texts end in the same full price.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.mappers

import android.content.Context
import com.zenlera.smarthome.R
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.Option
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.TariffPlanViewData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.RecordTypeForPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.ResolutionForPrivateCamera
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.repo.entity.TariffPlanPrivateCamera

/**
 * Texts come from the app's resources. The plan's view id is its orderId, the id the screens send
 * back on a click. A plan's full price is its own price plus its selected services' prices.
 */
class ChoiceTariffPlanScreenViewMapper(
    private val context: Context
) : IChoiceTariffPlanScreenViewMapper {

    /**
     * Price example: a plan price of 300 with selected services at 50 and 20 gives price 370,
     * priceTariffForPriceBlock 300 and priceForSelectedOption 70. With no selected services, the
     * options line is hidden and its sum is 0.
     */
    override fun map(value: TariffPlanPrivateCamera): TariffPlanViewData {
        // A set, so each option's selected check is a lookup; duplicate service ids collapse into
        // one.
        val selectedIds = value.selectedServices.map { it.serviceId }.toSet()
        return TariffPlanViewData(
            id = value.orderId,
            name = value.title,
            quota = context.resources.getQuantityString(R.plurals.plurals_days, value.quota, value.quota),
            resolution = resolutionText(value.resolution),
            recordType = recordTypeText(value.recordType),
            price = pricePerMonth(fullPrice(value)),
            description = value.description,
            isHaveAllowedOptions = value.allowedServices.isNotEmpty(),
            allowedOptions = value.allowedServices.map {
                // Example: allowed services 1 at price 0 and 2 at price 50, with 2 selected.
                // Option 1 hides its price because isPriceShow is false; option 2 shows its price
                // and is marked selected.
                Option(
                    id = it.serviceId,
                    title = it.title,
                    price = pricePerMonth(it.price),
                    isPriceShow = it.price > 0,
                    isSelected = it.serviceId in selectedIds
                )
            },
            priceTariffForPriceBlock = pricePerMonth(value.price.toLong()),
            priceForSelectedOption = pricePerMonth(value.selectedServices.sumOf { it.price }),
            isVisibleOptionsForPriceBlock = value.selectedServices.isNotEmpty()
        )
    }

    /**
     * Inserts the full price, the plan plus its selected services, into the activate-tariff
     * string.
     */
    override fun getTextForPriceInAddMaster(tariffPlan: TariffPlanPrivateCamera): String =
        context.getString(R.string.activate_tariff_for_price, pricePerMonth(fullPrice(tariffPlan)))

    /**
     * The button names the price the user will pay after the change, that is the selected plan's;
     * the current plan does not change the text.
     */
    override fun getTextForPriceInSettings(
        selectedTariffPlan: TariffPlanPrivateCamera,
        currentTariffPlan: TariffPlanPrivateCamera
    ): String = getTextForPriceInAddMaster(selectedTariffPlan)

    /**
     * An empty selection sums to 0, which leaves just the plan's own price.
     */
    private fun fullPrice(tariffPlan: TariffPlanPrivateCamera): Long =
        tariffPlan.price + tariffPlan.selectedServices.sumOf { it.price }

    /**
     * The number goes in as plain toString text, with no grouping or currency formatting here.
     */
    private fun pricePerMonth(price: Long): String = context.getString(R.string.price_per_month, price.toString())

    /**
     * An exhaustive when over the enum, so a new resolution will not compile until it gets a text.
     */
    private fun resolutionText(resolution: ResolutionForPrivateCamera): String =
        when (resolution) {
            ResolutionForPrivateCamera.HD -> context.getString(R.string.resulution_hd)
            ResolutionForPrivateCamera.FULL_HD -> context.getString(R.string.resulution_full_hd)
        }

    private fun recordTypeText(recordType: RecordTypeForPrivateCamera): String =
        when (recordType) {
            RecordTypeForPrivateCamera.CONTINUOUS -> context.getString(R.string.record_type_continuous_title)
            // Both motion kinds share one text, so the screen shows no difference between them.
            RecordTypeForPrivateCamera.MOTION_ONLY,
            RecordTypeForPrivateCamera.MOTION_WITH_BUFFERING -> context.getString(R.string.record_type_motion_title)
        }
}
