/*
 * Stand-in for the Flurry Analytics SDK (com.flurry.android.FlurryAgent), which no registry here serves. Only what the
 * app calls: Builder().build(context, apiKey), logEvent(name, params), onStartSession(context) and onEndSession(context). Events are written to the log instead of
 * being sent to Flurry's servers.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";
    private static volatile String apiKey;

    private FlurryAgent() {
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        if (!isInitialized()) {
            Log.w(TAG, "logEvent before init: " + eventId);
            return;
        }
        Log.i(TAG, eventId + " " + parameters);
    }

    private static int openSessions;

    public static synchronized void onStartSession(Context context) {
        openSessions++;
        Log.i(TAG, "session start (" + openSessions + " open)");
    }

    public static synchronized void onEndSession(Context context) {
        if (openSessions > 0) openSessions--;
        Log.i(TAG, "session end (" + openSessions + " open)");
    }

    public static final class Builder {
        public void build(Context context, String apiKey) {
            if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API key not specified");
            FlurryAgent.apiKey = apiKey;
            Log.i(TAG, "session started for " + context.getPackageName());
        }
    }
}
