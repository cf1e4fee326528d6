/*
 * Banner input where only blockType is required and every other field defaults to null.
 */
package ru.zenriria.domain.financial_info.entity

import ru.zenriria.repo.financial_info.entity.BlockType

data class FinancialInfoBannerData(
    val balance: Double? = null,
    val blockType: BlockType,
    val amountSum: Double? = null,
    val targetDate: String? = null,
    val paymentLink: String? = null
) {

    companion object {
        /**
         * Gives NOT_BLOCKED with all optional fields null.
         */
        fun empty() = FinancialInfoBannerData(blockType = BlockType.NOT_BLOCKED)
    }
}
