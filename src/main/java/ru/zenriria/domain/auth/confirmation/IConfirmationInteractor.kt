/*
 * Splits confirmation answers into two streams: guest confirmation results without errors, and the
 * errors alone.
 */
package ru.zenriria.domain.auth.confirmation

import io.reactivex.Observable
import ru.zenriria.domain.auth.confirmation.actions.ConfirmationResponse

interface IConfirmationInteractor {
    fun guestConfirmationActionsWithoutErrors(): Observable<ConfirmationResponse>
    fun onlyConfirmationErrors(): Observable<ConfirmationResponse>
}
