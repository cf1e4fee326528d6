/*
 * Balance banner rules for one variant. When a positive amount sum is present, the banner is
 * yellow or red by the sign of the balance, otherwise green or red by that sign, and a missing
 * balance hides the banner.
 */
package ru.zenriria.domain.financial_info

import ru.zenriria.domain.financial_info.entity.BalanceBannerColor
import ru.zenriria.domain.financial_info.entity.FinancialInfoBanner
import ru.zenriria.repo.financial_info.FinancialInfoResponse

class FinancialInfoBannerMapperErth : FinancialInfoBannerDefaultMapper() {

    override fun map(value: FinancialInfoResponse): FinancialInfoBanner {
        val financialInfoBannerData = getBannerData(value)
        // For example, balance 10 with amountSum 5 gives YELLOW "10,00". With amountSum 0 or null
        // the same balance gives GREEN, and balance -3 gives RED in every case.
        return if (
            financialInfoBannerData.amountSum != null &&
            financialInfoBannerData.balance != null &&
            financialInfoBannerData.amountSum > 0
        ) {
            if (financialInfoBannerData.balance >= 0) {
                FinancialInfoBanner(BalanceBannerColor.YELLOW, formattedBalanceText(financialInfoBannerData.balance))
            } else {
                FinancialInfoBanner(BalanceBannerColor.RED, formattedBalanceText(financialInfoBannerData.balance))
            }
        } else if (financialInfoBannerData.balance != null && financialInfoBannerData.balance >= 0) {
            FinancialInfoBanner(BalanceBannerColor.GREEN, formattedBalanceText(financialInfoBannerData.balance))
        } else if (financialInfoBannerData.balance != null && financialInfoBannerData.balance < 0) {
            FinancialInfoBanner(BalanceBannerColor.RED, formattedBalanceText(financialInfoBannerData.balance))
        } else {
            hiddenBalanceBanner
        }
    }

}
