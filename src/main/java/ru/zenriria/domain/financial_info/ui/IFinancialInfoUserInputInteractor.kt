/*
 * Declares the one user action on the financial info banner: hiding it.
 */
package ru.zenriria.domain.financial_info.ui

interface IFinancialInfoUserInputInteractor {
    fun clickOnHideFinancialInfoBanner()
}
