/*
 * Each call to execute causes actions() to emit one BackPressAction.
 */
package ru.zenriria.domain.auth

import io.reactivex.Observable

interface IPressBackButtonInteractor {
    fun execute()

    fun actions(): Observable<BackPressAction>
}
