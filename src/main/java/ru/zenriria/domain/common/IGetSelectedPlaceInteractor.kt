/*
 * execute() streams Int values; its implementation takes one resolved dependency.
 */
package ru.zenriria.domain.common

import io.reactivex.Observable

interface IGetSelectedPlaceInteractor {
    fun execute(): Observable<Int>
}
