/*
 * Splits one shared stream of financial-info responses into mapped success values and raw
 * non-success responses. execute only forwards the request to the repository interactor, and
 * results arrive through the two streams.
 */
package ru.zenriria.domain.financial_info

import io.reactivex.Observable

import ru.zenriria.domain.entity.IMapper
import ru.zenriria.domain.financial_info.entity.FinancialInfo
import ru.zenriria.repo.financial_info.FinancialInfoResponse
import ru.zenriria.repo.financial_info.FinancialInfoSuccessAction
import ru.zenriria.repo.financial_info.IFinancialInfoInteractor

class FinancialInfoDomainInteractor(
    private val interactor: IFinancialInfoInteractor,
    private val mapper: IMapper<FinancialInfoResponse, FinancialInfo>
) : IFinancialInfoDomainInteractor {

    /**
     * replay(1).refCount() lets both derived streams share a single upstream subscription and
     * gives a late subscriber the last response. Once every subscriber leaves, the upstream is
     * disposed.
     */
    private val actionsAndErrors: Observable<FinancialInfoResponse> = financialInfoActionsAndErrors()
    private val onlyActions: Observable<FinancialInfo> =
        actionsAndErrors
            .filter { isAction(it) }
            .map { mapper.map(it) }
    private val onlyErrors: Observable<FinancialInfoResponse> =
        actionsAndErrors
            .filter { !isAction(it) }

    override fun execute() {
        interactor.execute()
    }

    override fun actions(): Observable<FinancialInfo> = onlyActions

    override fun errors(): Observable<FinancialInfoResponse> = onlyErrors

    /**
     * Any response that is not a FinancialInfoSuccessAction goes to the error stream.
     */
    private fun isAction(response: FinancialInfoResponse): Boolean =
        response is FinancialInfoSuccessAction

    private fun financialInfoActionsAndErrors(): Observable<FinancialInfoResponse> =
        interactor
            .getFinancialInfoObservable()
            .replay(1)
            .refCount()
}
