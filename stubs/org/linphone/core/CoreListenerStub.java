/*
 * Stand-in for Linphone's org.linphone.core.CoreListenerStub (the Linphone SDK is not served): a Core listener
 * whose callbacks do nothing until overridden. Only the callback the app overrides.
 */
package org.linphone.core;

public class CoreListenerStub {
    public void onCallStateChanged(Core lc, Call call, Call.State cstate, String message) {
    }
}
