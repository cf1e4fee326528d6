/*
 * Balance banner rules based on fixed thresholds, with a hard block taking precedence. Any branch
 * that shows a banner needs a non-null balance, so a missing balance always hides it, even under a
 * hard block.
 */
package ru.zenriria.domain.financial_info

import ru.zenriria.domain.financial_info.entity.BalanceBannerColor
import ru.zenriria.domain.financial_info.entity.FinancialInfoBanner
import ru.zenriria.repo.financial_info.FinancialInfoResponse
import ru.zenriria.repo.financial_info.entity.BlockType

class FinancialInfoBannerMapperVladlink : FinancialInfoBannerDefaultMapper() {

    override fun map(value: FinancialInfoResponse): FinancialInfoBanner {
        val financialInfoBannerData = getBannerData(value)
        // HARD_BLOCK forces red whatever the amount, so even a balance of 500 shows red.
        return if (financialInfoBannerData.blockType == BlockType.HARD_BLOCK && financialInfoBannerData.balance != null) {
            FinancialInfoBanner(BalanceBannerColor.RED, formattedBalanceText(financialInfoBannerData.balance))
        } else if (financialInfoBannerData.balance != null && financialInfoBannerData.balance < 50) {
            FinancialInfoBanner(BalanceBannerColor.RED, formattedBalanceText(financialInfoBannerData.balance))
        } else if (financialInfoBannerData.balance != null && financialInfoBannerData.balance <= 100) {
            FinancialInfoBanner(BalanceBannerColor.YELLOW, formattedBalanceText(financialInfoBannerData.balance))
        } else if (financialInfoBannerData.balance != null && financialInfoBannerData.balance > 100) {
            FinancialInfoBanner(BalanceBannerColor.GREEN, formattedBalanceText(financialInfoBannerData.balance))
        } else {
            hiddenBalanceBanner
        }
    }

}
