/*
 * Counts down 120000 ms in 1000 ms steps. Each tick publishes the remaining milliseconds as a
 * CountdownTick, and the finish publishes TRUE.
 */
package unnamed;

import android.os.CountDownTimer;

public final class TwoMinuteCountdownTimer extends CountDownTimer {
    public final CountdownSubjects subjects;

    public TwoMinuteCountdownTimer(CountdownSubjects countdownSubjects) {
        super(120000L, 1000L);
        this.subjects = countdownSubjects;
    }

    @Override
    public final void onFinish() {
        this.subjects.finishSubject.onNext(Boolean.TRUE);
    }

    @Override
    public final void onTick(long j) {
        this.subjects.tickSubject.onNext(new CountdownTick(j));
    }
}
