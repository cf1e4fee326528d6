/*
 * Lists the banner visibility states: visible, only the banner visible, or hidden.
 */
package ru.zenriria.domain.financial_info.ui

enum class FinancialInfoUIStatus {
    BANNER_VISIBLE,
    ONLY_BANNER_VISIBLE,
    BANNER_HIDE
}
