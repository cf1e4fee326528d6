/*
 * A banner color paired with the current balance already formatted as text.
 */
package ru.zenriria.domain.financial_info.entity

data class FinancialInfoBanner(
    val balanceBannerColor: BalanceBannerColor,
    val currentBalance: String
)
