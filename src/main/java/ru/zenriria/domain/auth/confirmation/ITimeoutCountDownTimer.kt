/*
 * Contract for a restartable countdown that exposes formatted remaining-time text and a Boolean
 * status stream.
 */
package ru.zenriria.domain.auth.confirmation

import io.reactivex.Observable

interface ITimeoutCountDownTimer {
    fun start()
    fun stop()
    fun timeoutCountDownTimer(): Observable<String>
    fun statusCountDownTimer(): Observable<Boolean>
}
