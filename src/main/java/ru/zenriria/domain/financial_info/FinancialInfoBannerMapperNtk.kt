/*
 * Balance banner rules that use only the sign of the balance: zero or more is green, negative is
 * red, and a missing balance hides the banner.
 */
package ru.zenriria.domain.financial_info

import ru.zenriria.domain.financial_info.entity.BalanceBannerColor
import ru.zenriria.domain.financial_info.entity.FinancialInfoBanner
import ru.zenriria.repo.financial_info.FinancialInfoResponse

class FinancialInfoBannerMapperNtk : FinancialInfoBannerDefaultMapper() {

    override fun map(value: FinancialInfoResponse): FinancialInfoBanner {
        val financialInfoBannerData = getBannerData(value)
        // Zero counts as non-negative, so a balance of 0.0 shows a green "0,00".
        return if (financialInfoBannerData.balance != null && financialInfoBannerData.balance >= 0) {
            FinancialInfoBanner(BalanceBannerColor.GREEN, formattedBalanceText(financialInfoBannerData.balance))
        } else if (financialInfoBannerData.balance != null && financialInfoBannerData.balance < 0) {
            FinancialInfoBanner(BalanceBannerColor.RED, formattedBalanceText(financialInfoBannerData.balance))
        } else {
            hiddenBalanceBanner
        }
    }

}
