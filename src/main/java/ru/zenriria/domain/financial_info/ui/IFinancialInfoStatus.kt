/*
 * Contract for a source of financial-info banner states that callers subscribe to.
 */
package ru.zenriria.domain.financial_info.ui

import io.reactivex.Observable

interface IFinancialInfoStatus {
    fun execute(): Observable<FinancialInfoUIStatus>
}
