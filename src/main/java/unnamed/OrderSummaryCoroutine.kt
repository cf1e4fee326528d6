/*
 * Builds an order summary from an equipment set and service packages and sends it on the holder's
 * summaryChannel. Kit lines come first in the item list, followed by the service items from
 * buildServiceSummary.
 */
package unnamed

import com.zenlera.smarthome.feature.selloffer.domain.selloffer.entity.SetOfEquipment

internal suspend fun runOrderSummaryCoroutine(
    service: SetOfEquipment,
    repository: OrderSummaryHolder,
    services: List<ServicePackage>,
    title: String?,
    isRenewal: Boolean
) {
    // Total units across all kits; an empty kit list gives 0.
    val equipmentCount = service.kits.sumOf { it.quantity }
    repository.buildServiceSummary(services).let { summaryData ->
        val itemsList = mutableListOf<SummaryItem>()

        // Each kit becomes one line whose modemCount and unitCount are both the kit quantity.
        service.kits.map { equipToBasket ->
            EquipmentSummaryItem(
                category = equipToBasket.category,
                type = EquipmentType.EQUIPMENT,
                equipmentType = equipToBasket.type,
                subcategory = equipToBasket.subcategory,
                fixedAmount = null,
                style = EquipmentSummaryStyle.DEFAULT,
                modemCount = equipToBasket.quantity,
                unitCount = equipToBasket.quantity,
                isOptional = false,
                note = null
            )
        }.let { itemsList.addAll(it) }

        itemsList.addAll(summaryData.items)

        // The services' extra price is added to both totals, so price 100 with extra 20 gives 120.
        // A null benefit stays null rather than becoming the extra price alone.
        val priceTotal = service.price + summaryData.extraPrice
        val benefitTotal = service.benefit?.let { it + summaryData.extraPrice }
        val equipmentTypes = service.kits.map { it.type }

        // Sending may suspend until the channel accepts the summary.
        OrderSummaryData(
            orderTitle = title,
            priceTotal = priceTotal,
            isRenewal = isRenewal,
            equipmentCount = equipmentCount,
            benefitTotal = benefitTotal,
            items = itemsList,
            comment = null,
            equipmentTypes = equipmentTypes,
        ).let { repository.summaryChannel.send(it) }
    }
}
