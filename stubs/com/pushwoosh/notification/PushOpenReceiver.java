/*
 * Stand-in for the Pushwoosh SDK's handling of a tap on its own notification (the SDK declares such a component in
 * its manifest): hands the tapped push to the app's NotificationServiceExtension (meta-data
 * com.pushwoosh.notification_service_extension), whose startActivityForPushMessage opens the app.
 */
package com.pushwoosh.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Map;

public class PushOpenReceiver extends BroadcastReceiver {

    static final String ACTION_OPEN = "com.pushwoosh.action.OPEN_PUSH";
    static final String EXTRA_DATA = "pw_data";
    static final String EXTRA_SMALL_ICON = "pw_small_icon";

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        try {
            String extension = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("com.pushwoosh.notification_service_extension");
            ((NotificationServiceExtension) Class.forName(extension).getDeclaredConstructor().newInstance()).open(context,
                    new PushMessage((Map<String, String>) intent.getSerializableExtra(EXTRA_DATA),
                            intent.getIntExtra(EXTRA_SMALL_ICON, 0)));
        } catch (Exception e) {
            Log.e("Pushwoosh", "push not opened", e);
        }
    }
}
