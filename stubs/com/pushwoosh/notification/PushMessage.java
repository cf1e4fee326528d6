/*
 * Stand-in for the Pushwoosh SDK's com.pushwoosh.notification.PushMessage, which no registry here serves: one received
 * push, read from its FCM data. Only what the app reads: getCustomData(), isSilent(), getHeader(), getSmallIcon(); the text and the data for
 * the SDK's own notification.
 */
package com.pushwoosh.notification;

import java.util.Map;

public class PushMessage {

    private static final String KEY_CUSTOM_DATA = "u";
    private static final String KEY_SILENT = "pw_silent";
    private static final String KEY_HEADER = "header";
    private static final String KEY_MESSAGE = "title";

    private final Map<String, String> data;
    private final int smallIcon;

    public PushMessage(Map<String, String> data, int smallIcon) {
        this.data = data;
        this.smallIcon = smallIcon;
    }

    /**
     * The app's own JSON sent with the push, or null.
     */
    public String getCustomData() {
        return data.get(KEY_CUSTOM_DATA);
    }

    /**
     * A silent push is handed to the app and shows no notification of its own.
     */
    public boolean isSilent() {
        return "1".equals(data.get(KEY_SILENT));
    }

    public String getHeader() {
        return data.get(KEY_HEADER);
    }

    /** The push's text. */
    public String getMessage() {
        return data.get(KEY_MESSAGE);
    }

    Map<String, String> getData() {
        return data;
    }

    /**
     * The notification's small icon: the application's icon.
     */
    public int getSmallIcon() {
        return smallIcon;
    }
}
