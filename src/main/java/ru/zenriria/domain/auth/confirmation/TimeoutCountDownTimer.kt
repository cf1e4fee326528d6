/*
 * Runs a two-minute Android countdown that publishes formatted remaining time every second. Its
 * status stream emits false when a run starts and true when the run finishes. start cancels any
 * running timer first, so repeated calls restart the countdown instead of stacking timers.
 */
package ru.zenriria.domain.auth.confirmation

import android.os.CountDownTimer

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TimeoutCountDownTimer(private val timeoutFormatter: TimeoutFormatter) : ITimeoutCountDownTimer {

    private var countDownTimer: CountDownTimer? = null
    /**
     * A BehaviorSubject holds the latest value, which reaches a subscriber that connects while
     * nobody else is subscribed. Because of share, later concurrent subscribers see only new
     * values.
     */
    private val timeoutCountDownTimer = BehaviorSubject.create<String>()
    private val statusCountDownTimer = BehaviorSubject.create<Boolean>()
    private val timeoutCountDownTimerObservable = timeoutCountDownTimer.share()
    private val statusCountDownTimerObservable = statusCountDownTimer.share()

    override fun start() {
        statusCountDownTimer.onNext(false)
        countDownTimer?.cancel()
        countDownTimer =
                object : CountDownTimer(TIMEOUT_MILLISECONDS, INTERVAL_MILLISECONDS) {
                    override fun onTick(millisUntilFinished: Long) =
                            timeoutCountDownTimer.onNext(timeoutFormatter.getCurrentTimeText(millisUntilFinished))

                    override fun onFinish() = statusCountDownTimer.onNext(true)
                }
                        .also {
                            it.start()
                        }
    }

    /**
     * stop emits nothing, so after a manual stop the status stays false.
     */
    override fun stop() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun timeoutCountDownTimer(): Observable<String> = timeoutCountDownTimerObservable

    override fun statusCountDownTimer(): Observable<Boolean> = statusCountDownTimerObservable

    companion object {
        private const val INTERVAL_MILLISECONDS = 1000L
        private const val TIMEOUT_MILLISECONDS = 120000L
    }
}
