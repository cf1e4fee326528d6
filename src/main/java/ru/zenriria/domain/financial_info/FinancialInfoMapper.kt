/*
 * Turns a success response into one of four FinancialInfo subtypes, chosen by which of the
 * nullable amount sum and payment link are present.
 */
package ru.zenriria.domain.financial_info

import ru.zenriria.domain.entity.IMapper
import ru.zenriria.domain.financial_info.entity.FinancialInfo
import ru.zenriria.domain.financial_info.entity.FinancialInfoBasic
import ru.zenriria.domain.financial_info.entity.FinancialInfoDebt
import ru.zenriria.domain.financial_info.entity.FinancialInfoFull
import ru.zenriria.domain.financial_info.entity.FinancialInfoLink
import ru.zenriria.repo.financial_info.FinancialInfoSuccessAction

class FinancialInfoMapper : IMapper<FinancialInfoSuccessAction, FinancialInfo> {

    override fun map(value: FinancialInfoSuccessAction): FinancialInfo {
        val blockType = value.blockType
        val amountSum = value.amountSum
        val paymentLink = value.paymentLink
        // The case with both values must come first. For example, amountSum 120.0 with a null link
        // falls through to FinancialInfoDebt(blockType, 120.0).
        return when {
            amountSum != null && paymentLink != null -> FinancialInfoFull(blockType, amountSum, paymentLink)
            amountSum != null -> FinancialInfoDebt(blockType, amountSum)
            paymentLink != null -> FinancialInfoLink(blockType, paymentLink)
            else -> FinancialInfoBasic(value.blockType)
        }
    }
}
