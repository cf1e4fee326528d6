/*
 * Lists three banner states: shown, shown alone, and hidden.
 */
package ru.dorvolio.intercom.financial_info

enum class FinancialInfoState {
    SHOW_FINANCIAL_INFO_BANNER,
    SHOW_ONLY_FINANCIAL_INFO_BANNER,
    HIDE_FINANCIAL_INFO_BANNER
}
