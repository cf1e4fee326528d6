/*
 * Successful financial info payload: only blockType is required, the other fields default to null,
 * and its code is the one the mapper matches.
 */
package ru.zenriria.repo.financial_info

import ru.zenriria.repo.financial_info.entity.BlockType

data class FinancialInfoSuccessAction(
    val balance: Double? = null,
    val blockType: BlockType,
    val amountSum: Double? = null,
    val targetDate: String? = null,
    val paymentLink: String? = null
) : FinancialInfoResponse(Code.FinancialInfoSuccessAction)
