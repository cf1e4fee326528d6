/*
 * Supplies GuestState as a stream rather than as a single value.
 */
package ru.zenriria.domain.guest

import io.reactivex.Observable
import ru.zenriria.domain.entity.GuestState

interface IGetGuestState {
    fun execute(): Observable<GuestState>
}
