/*
 * Holds the checkbox state in a BehaviorSubject, so each new subscriber gets the last value passed
 * to update, or nothing before the first call.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.domain.auth.login.ICheckBoxStateInteractor

class CheckBoxStateInteractor: ICheckBoxStateInteractor {
    private val checkBoxState: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    override fun checkBoxState(): BehaviorSubject<Boolean> = checkBoxState

    override fun update(isEnable: Boolean) =
            checkBoxState.onNext(isEnable)
}
