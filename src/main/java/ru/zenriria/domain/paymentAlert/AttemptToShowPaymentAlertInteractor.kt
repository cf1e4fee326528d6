/*
 * Turns each financial-info emission into a payment link: a success action gives its link, and a
 * missing link or any other action gives an empty string, so subscribers get a non-null String.
 */
package ru.zenriria.domain.paymentAlert

import io.reactivex.Observable
import ru.zenriria.repo.financial_info.FinancialInfoSuccessAction
import ru.zenriria.repo.financial_info.IFinancialInfoInteractor

class AttemptToShowPaymentAlertInteractor(private val financialInfoInteractor: IFinancialInfoInteractor) :
    IAttemptToShowPaymentAlertInteractor {

    companion object {
        private const val EMPTY_STRING = ""
    }

    override fun execute(): Observable<String> {
        return financialInfoInteractor.getFinancialInfo().map {
            if (it is FinancialInfoSuccessAction) {
                it.paymentLink ?: EMPTY_STRING
            } else {
                EMPTY_STRING
            }
        }
    }
}
