/*
 * updateOperators returns nothing, so a refreshed list can only be read from the getOperators
 * stream.
 */
package ru.zenriria.domain.operators

import io.reactivex.Observable
import ru.zenriria.repo.operators.Operator

interface IOperatorsInteractor {
    fun updateOperators()
    fun getOperators(): Observable<List<Operator>>
}
