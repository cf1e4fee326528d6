/*
 * Base for the balance-banner mappers. Subclasses implement map and call getBannerData to unpack a
 * response, then formattedBalanceText to render the balance, and return hiddenBalanceBanner when
 * there is nothing to show.
 */
package ru.zenriria.domain.financial_info

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import ru.zenriria.domain.entity.IMapper
import ru.zenriria.domain.financial_info.entity.BalanceBannerColor
import ru.zenriria.domain.financial_info.entity.FinancialInfoBanner
import ru.zenriria.domain.financial_info.entity.FinancialInfoBannerData
import ru.zenriria.repo.financial_info.FinancialInfoResponse
import ru.zenriria.repo.financial_info.FinancialInfoSuccessAction

abstract class FinancialInfoBannerDefaultMapper : IMapper<FinancialInfoResponse, FinancialInfoBanner> {

    /**
     * The thresholds are a hundredth in each direction, the smallest step the two-decimal pattern
     * can show.
     */
    companion object {
        private const val ZERO_BALANCE_CONSTANT = 0.0
        private const val POSITIVE_MIN_CONSTANT = 0.01
        private const val NEGATIVE_MIN_CONSTANT = -0.01
        private const val FORMAT_PATTERN = "###,##0.00"
    }

    /**
     * Returned when no balance is available, with no colour and an empty text.
     */
    val hiddenBalanceBanner = FinancialInfoBanner(
        balanceBannerColor = BalanceBannerColor.NONE,
        currentBalance = ""
    )

    /**
     * Groups thousands with a space and uses a comma for decimals, so 1234567.5 gives "1 234
     * 567,50" and 0.004 becomes "0,01" after clamping.
     */
    fun formattedBalanceText(balanceValue: Double): String {
        return DecimalFormat(
            FORMAT_PATTERN,
            DecimalFormatSymbols().apply { decimalSeparator = ','; groupingSeparator = ' ' }
        ).format(
            formattedBalanceValue(balanceValue)
        )
    }

    /**
     * Only a FinancialInfoSuccessAction carries fields, and any other response type falls back to
     * FinancialInfoBannerData.empty().
     */
    fun getBannerData(value: FinancialInfoResponse): FinancialInfoBannerData {
        return (value as? FinancialInfoSuccessAction)?.run {
            FinancialInfoBannerData(balance, blockType, amountSum, targetDate, paymentLink)
        } ?: FinancialInfoBannerData.empty()
    }

    /**
     * Pushes tiny nonzero balances out to ±0.01 so their sign survives formatting, which means
     * -0.004 shows "-0,01" and not "0,00". Exactly 0.0 is left as it is.
     */
    private fun formattedBalanceValue(balanceValue: Double): Double {
        var preparedBalanceValue = balanceValue
        if (preparedBalanceValue > ZERO_BALANCE_CONSTANT) {
            if (preparedBalanceValue < POSITIVE_MIN_CONSTANT) {
                preparedBalanceValue = POSITIVE_MIN_CONSTANT
            }
        } else if (preparedBalanceValue < ZERO_BALANCE_CONSTANT) {
            if (preparedBalanceValue > NEGATIVE_MIN_CONSTANT) {
                preparedBalanceValue = NEGATIVE_MIN_CONSTANT
            }
        }
        return preparedBalanceValue
    }

}
