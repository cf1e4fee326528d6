/*
 * Supplies the operator id as a stream of strings.
 */
package ru.zenriria.domain.operatorId

import io.reactivex.Observable

interface IOperatorIdInteractor {
    fun getOperatorId(): Observable<String>
}
