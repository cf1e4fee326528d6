/*
 * Exposes a checkbox's enabled state as a stream and lets callers change it.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable

interface ICheckBoxStateInteractor {

    fun checkBoxState(): Observable<Boolean>

    fun update(isEnable: Boolean)
}
