/*
 * Stand-in for the Pushwoosh SDK's com.pushwoosh.PushwooshFcmHelper, which no registry here serves: lets an app's own
 * FirebaseMessagingService pass Pushwoosh pushes and token changes on. Only what the app calls: isPushwooshMessage,
 * onMessageReceived and onTokenRefresh. Pushes go to the NotificationServiceExtension the manifest names in the
 * meta-data com.pushwoosh.notification_service_extension; the token is only logged, not sent to Pushwoosh.
 */
package com.pushwoosh;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

public final class PushwooshFcmHelper {

    private static final String TAG = "Pushwoosh";
    private static final String KEY_PUSHWOOSH_MESSAGE = "pw_msg";
    private static final String META_EXTENSION = "com.pushwoosh.notification_service_extension";

    private PushwooshFcmHelper() {
    }

    public static boolean isPushwooshMessage(RemoteMessage remoteMessage) {
        return remoteMessage.getData().containsKey(KEY_PUSHWOOSH_MESSAGE);
    }

    /**
     * False when the push is not Pushwoosh's or no extension is named to take it.
     */
    public static boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
        if (!isPushwooshMessage(remoteMessage)) return false;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String extensionClass = metaData != null ? metaData.getString(META_EXTENSION) : null;
            if (extensionClass == null) return false;
            NotificationServiceExtension extension = (NotificationServiceExtension)
                    Class.forName(extensionClass).getDeclaredConstructor().newInstance();
            extension.handleMessage(context, new PushMessage(remoteMessage.getData(), info.icon));
            return true;
        } catch (Exception e) {
            Log.e(TAG, "push not handled", e);
            return false;
        }
    }

    public static void onTokenRefresh(Context context, String newToken) {
        Log.i(TAG, "token " + newToken);
    }
}
