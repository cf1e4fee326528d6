/*
 * Fans one session event out to every registered listener entry. Each listener gets a runnable
 * that TaskIds.postOrRun hands to that entry's handler. Because the list is a
 * CopyOnWriteArrayList, each loop walks a snapshot, so listeners added or removed during a
 * notification don't disturb it. The notify methods differ only in the runnable type and the event
 * code they pass, plus the progress value or exception where there is one.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerNotifier {
    public final CopyOnWriteArrayList listeners;
    public final int mode;
    public final RequestHolder callback;

    public ListenerNotifier(CopyOnWriteArrayList listeners, int mode, RequestHolder requestHolder) {
        this.listeners = listeners;
        this.mode = mode;
        this.callback = requestHolder;
    }

    /**
     * Start uses code 3 on ListenerEventRunnable; pause, resume and stop use 2, 1 and 0 on that
     * same type, and the codes only mean something to that runnable.
     */
    public final void notifyStart() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            SessionEventListener listener = entry.listener;
            TaskIds.postOrRun(entry.handler, new ListenerEventRunnable(this, listener, 3));
        }
    }

    public final void notifyPause() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            SessionEventListener listener = entry.listener;
            TaskIds.postOrRun(entry.handler, new ListenerEventRunnable(this, listener, 2));
        }
    }

    public final void notifyResume() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            SessionEventListener listener = entry.listener;
            TaskIds.postOrRun(entry.handler, new ListenerEventRunnable(this, listener, 1));
        }
    }

    /**
     * Each listener gets its own DispatchRunnable with code 4 holding the int value i, so every
     * handler receives the value passed to this call.
     */
    public final void notifyProgress(int i) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            SessionEventListener listener = entry.listener;
            TaskIds.postOrRun(entry.handler, new DispatchRunnable(this, listener, i, 4));
        }
    }

    /**
     * The same exception object is passed to every listener's runnable.
     */
    public final void notifyError(Exception e) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            SessionEventListener listener = entry.listener;
            TaskIds.postOrRun(entry.handler, new ErrorEventRunnable(this, listener, e, 2));
        }
    }

    public final void notifyStop() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            SessionEventListener listener = entry.listener;
            TaskIds.postOrRun(entry.handler, new ListenerEventRunnable(this, listener, 0));
        }
    }
}
