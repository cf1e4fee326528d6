/*
 * The banner UI's contract: dismiss the banner and observe financial info as LiveData.
 */
package ru.dorvolio.intercom.financial_info

import androidx.lifecycle.LiveData

import ru.dorvolio.intercom.financial_info.entity.FinancialInfo

interface IFinancialInfoViewModel {
    fun closeBanner()
    fun financialInfoState(): LiveData<FinancialInfo>
}
