/*
 * Decides whether registration is available for one operator by looking it up in the operator list
 * and mapping the result.
 */
package ru.zenriria.domain.registration.check_registration_availability

import io.reactivex.Observable

import ru.zenriria.domain.operators.IOperatorsInteractor

class CheckRegistrationAvailabilityInteractor(private val operatorsInteractor: IOperatorsInteractor,
                                              private val mapper: CheckRegistrationAvailabilityMapper)
    : ICheckRegistrationAvailabilityInteractor {

    override fun execute(operatorId: Long): Observable<CheckRegistrationAvailabilityAction> {
        // Each emission of the operator list is mapped again, so the answer follows later updates;
        // with duplicate ids the first match wins.
        return operatorsInteractor.operators
                .map { all ->
                    // The operator may be missing; the mapper gets null then
                    val operator = all.firstOrNull { it.id == operatorId }
                    mapper.mapFromOperator(operator)
                }
    }
}
