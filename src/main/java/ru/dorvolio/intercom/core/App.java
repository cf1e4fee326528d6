package ru.dorvolio.intercom.core;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import ru.dorvolio.intercom.core.theme.DeviceInstallPageTheme;

/**
 * The running application as the older screens and modules reach it: App.instance or
 * App.getInstance(). The manifest's application extends this class, so both names are the one
 * object; after Koin has started it calls startLegacy (LegacyStart.kt).
 */
public class App extends Application {

    public static App instance;

    /**
     * One channel for the notifications built here; FCM topic subscriptions use the same name.
     */
    public static final String notificationChannelId = "com.zenlera.smarthome";

    /**
     * Binds the process to the camera's hotspot once Android has joined it, so requests reach the
     * camera although the hotspot has no internet. Requested and unregistered by the add-camera
     * screens; null before API 29, where those screens join the hotspot another way.
     */
    private Object networkCallbackForPrivateCamera;

    public static App getInstance() {
        return instance;
    }

    public static String getNotificationChannelId() {
        return notificationChannelId;
    }

    public Object getNetworkCallbackForPrivateCamera() {
        return networkCallbackForPrivateCamera;
    }

    /**
     * The devices' install page style, read from the application's theme on first use.
     */
    private DeviceInstallPageTheme styleDeviceInstallPageAttr;

    public DeviceInstallPageTheme getStyleDeviceInstallPageAttr() {
        if (styleDeviceInstallPageAttr == null) styleDeviceInstallPageAttr = new DeviceInstallPageTheme();
        return styleDeviceInstallPageAttr;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The older screens' theme classes read their attributes from the application's theme: the manifest's.
        setTheme(getApplicationInfo().theme);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            networkCallbackForPrivateCamera = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    ConnectivityManager manager =
                            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (manager != null) manager.bindProcessToNetwork(network);
                }
            };
        }
    }
}
