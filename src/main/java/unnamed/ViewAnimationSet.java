/*
 * Groups per-view animators so they start and cancel together. Before starting each view's
 * animation it applies a shared start time, interpolator and update listener, and the started flag
 * makes a repeated start or cancel do nothing until the other one runs.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimationSet {
    public final ArrayList animators;
    public Interpolator interpolator;
    public AnimationListener listener;
    public final AnimationUpdater updateListener;
    public boolean started;
    /**
     * -1 means unset; only values of 0 or more are passed to the animators.
     */
    public long startTime = -1;

    public ViewAnimationSet() {
        this.updateListener = new AnimationUpdater(this);
        this.animators = new ArrayList();
    }

    /**
     * Does nothing unless start has run, then clears started so that a later start goes through
     * again.
     */
    public final void cancel() {
        if (!this.started) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            AnimatorHolder animatorHolder = (AnimatorHolder) it.next();
            animatorHolder.cancel();
        }
        this.started = false;
    }

    /**
     * Holders whose view reference returns null skip the interpolator and the start, but they
     * still receive the start time and the listener.
     */
    public final void start() {
        if (this.started) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            AnimatorHolder animatorHolder = (AnimatorHolder) it.next();
            long j = this.startTime;
            if (j >= 0) {
                animatorHolder.setStartTime(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                View view = (View) animatorHolder.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // The shared update listener is attached only if a listener is already set when start
            // runs.
            if (this.listener != null) {
                animatorHolder.setUpdateListener(this.updateListener);
            }
            View view2 = (View) animatorHolder.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.started = true;
    }
}
