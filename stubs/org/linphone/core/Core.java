/*
 * Stand-in for Linphone's org.linphone.core.Core (the Linphone SDK is not served). No SIP stack is rebuilt: this
 * Core keeps its listeners, the current call, the mic gain and the video windows it is given, and talks to no
 * server, so nothing registers and no call arrives. Only the members the app calls.
 */
package org.linphone.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Core {
    private final List<CoreListenerStub> listeners = new CopyOnWriteArrayList<>();
    private Call currentCall;
    private float micGainDb;
    private Object nativeVideoWindowId;
    private Object nativePreviewWindowId;

    public void addListener(CoreListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListenerStub listener) {
        listeners.remove(listener);
    }

    public Call getCurrentCall() {
        return currentCall;
    }

    public float getMicGainDb() {
        return micGainDb;
    }

    public void setMicGainDb(float micGainDb) {
        this.micGainDb = micGainDb;
    }

    public Object getNativeVideoWindowId() {
        return nativeVideoWindowId;
    }

    public void setNativeVideoWindowId(Object windowId) {
        this.nativeVideoWindowId = windowId;
    }

    public Object getNativePreviewWindowId() {
        return nativePreviewWindowId;
    }

    public void setNativePreviewWindowId(Object windowId) {
        this.nativePreviewWindowId = windowId;
    }
}
