/*
 * Stand-in for the Pushwoosh SDK's entry point (com.pushwoosh.Pushwoosh), which no registry here serves. Only what the
 * app calls: getInstance() and setUserId(userId). The user id is kept here instead of being sent to Pushwoosh's
 * servers.
 */
package com.pushwoosh;

import android.util.Log;

public final class Pushwoosh {

    private static final String TAG = "Pushwoosh";
    private static final Pushwoosh INSTANCE = new Pushwoosh();

    private volatile String userId;

    private Pushwoosh() {
    }

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        Log.i(TAG, "user id " + userId);
    }

    public String getUserId() {
        return userId;
    }
}
