/*
 * Lists the user input for financial info; its only event hides the banner.
 */
package ru.zenriria.domain.financial_info.ui

enum class FinancialInfoUserInputEvent {
    CLICK_HIDE_BANNER
}
