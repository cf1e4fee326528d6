/*
 * Stand-in for the Pushwoosh SDK's com.pushwoosh.notification.NotificationServiceExtension, which no registry here
 * serves. The app's subclass is named in the manifest's meta-data com.pushwoosh.notification_service_extension;
 * PushwooshFcmHelper hands it each Pushwoosh push. Only what the app overrides and calls: onMessageReceived and
 * startActivityForPushMessage.
 */
package com.pushwoosh.notification;

import android.content.Context;
import android.content.Intent;

public class NotificationServiceExtension {

    private Context applicationContext;

    /**
     * Gives the push to onMessageReceived; when that does not take it, the push's tap action runs at once, since this
     * stand-in posts no notification of its own.
     */
    public final void handleMessage(Context context, PushMessage message) {
        applicationContext = context.getApplicationContext();
        if (!onMessageReceived(message) && !message.isSilent()) {
            startActivityForPushMessage(message);
        }
    }

    protected Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * True when the app has handled the push itself.
     */
    protected boolean onMessageReceived(PushMessage message) {
        return false;
    }

    /**
     * Opens the app's launcher activity.
     */
    protected void startActivityForPushMessage(PushMessage message) {
        Intent intent = applicationContext.getPackageManager().getLaunchIntentForPackage(applicationContext.getPackageName());
        if (intent != null) {
            applicationContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
