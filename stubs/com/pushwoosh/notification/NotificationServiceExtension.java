/*
 * Stand-in for the Pushwoosh SDK's com.pushwoosh.notification.NotificationServiceExtension, which no registry here
 * serves. The app's subclass is named in the manifest's meta-data com.pushwoosh.notification_service_extension;
 * PushwooshFcmHelper hands it each Pushwoosh push. Only what the app overrides and calls: onMessageReceived and
 * startActivityForPushMessage. A push the app does not take is shown as the SDK's own notification, whose tap
 * (PushOpenReceiver) runs startActivityForPushMessage.
 */
package com.pushwoosh.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;

public class NotificationServiceExtension {

    private Context applicationContext;

    private static final String CHANNEL_ID = "pushwoosh";

    /**
     * Gives the push to onMessageReceived; when that does not take it, posts the push's notification.
     */
    public final void handleMessage(Context context, PushMessage message) {
        applicationContext = context.getApplicationContext();
        if (!onMessageReceived(message) && !message.isSilent()) {
            showNotification(message);
        }
    }

    /** Called by PushOpenReceiver when the notification is tapped. */
    final void open(Context context, PushMessage message) {
        applicationContext = context.getApplicationContext();
        startActivityForPushMessage(message);
    }

    private void showNotification(PushMessage message) {
        NotificationManager manager = applicationContext.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
                NotificationManager.IMPORTANCE_DEFAULT));
        int id = (int) System.currentTimeMillis();
        Intent open = new Intent(PushOpenReceiver.ACTION_OPEN).setPackage(applicationContext.getPackageName())
                .putExtra(PushOpenReceiver.EXTRA_DATA, new HashMap<>(message.getData()))
                .putExtra(PushOpenReceiver.EXTRA_SMALL_ICON, message.getSmallIcon());
        PendingIntent tap = PendingIntent.getBroadcast(applicationContext, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setSmallIcon(message.getSmallIcon())
                .setContentTitle(message.getHeader())
                .setContentText(message.getMessage())
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build());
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
