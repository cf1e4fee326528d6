/*
 * Reports activity lifecycle events to a shared AppLifecycleTracker. Each post-resume is forwarded
 * to the tracker's onResumed. Each post-start raises the tracker's started count. The first start
 * while a start is pending dispatches ON_START to the tracker's registry once.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStartTracker extends EmptyActivityLifecycleCallbacks {
    final AppLifecycleTracker tracker;

    public ActivityStartTracker(AppLifecycleTracker appLifecycleTracker) {
        this.tracker = appLifecycleTracker;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        Checks.checkParameter(activity, "activity");
        this.tracker.onResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        Checks.checkParameter(activity, "activity");
        AppLifecycleTracker appLifecycleTracker = this.tracker;
        int i = appLifecycleTracker.startedCount + 1;
        appLifecycleTracker.startedCount = i;
        // ON_START is sent only when this start takes the count to exactly 1 and pendingStart is
        // set. Clearing the flag afterwards stops a later start that again reaches 1 from
        // dispatching it unless the flag is set again.
        if (i == 1 && appLifecycleTracker.pendingStart) {
            appLifecycleTracker.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            appLifecycleTracker.pendingStart = false;
        }
    }
}
