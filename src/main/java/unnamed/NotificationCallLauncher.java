/*
 * Presents a call as a notification. launch first checks the POST_NOTIFICATIONS permission and the
 * calls_notifications setting, which defaults to true. It then shows the notification with the
 * call's name and incoming flag and registers silenceReceiver for the silence action through
 * broadcastManager. stop cancels notification id 5435 through Js1 and unregisters the same
 * receiver, so one receiver object is shared by both calls. Each failed check returns false before
 * anything is shown or registered.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class NotificationCallLauncher implements CallLauncher {
    public final Context context;
    public final ra1 broadcastManager;
    public final CallStore callStore;
    public final ConfigHolder featureFlags;
    public final Notifier notifier;
    public final SilenceReceiver silenceReceiver;

    public NotificationCallLauncher(Context context, CallStore callStore, ConfigHolder configHolder) {
        this.context = context;
        this.callStore = callStore;
        this.featureFlags = configHolder;
        this.notifier = new Notifier(context);
        ra1 manager = ra1.a(context);
        bX0.B(manager, "getInstance(...)");
        this.broadcastManager = manager;
        this.silenceReceiver = new SilenceReceiver(9, this);
    }

    @Override
    public final void stop(Call call, CallState callState) {
        bX0.C(call, "call");
        bX0.C(callState, "callState");
        ErrorLogger.logger.debug("Stop call with NotificationCallLauncher");
        Context context = this.context;
        bX0.C(context, "<this>");
        new Js1(context).b.cancel(null, 5435);
        this.broadcastManager.c(this.silenceReceiver);
    }

    @Override
    public final boolean launch(Call call, CallState callState) {
        bX0.C(call, "call");
        bX0.C(callState, "callState");
        ErrorLogger.logger.debug("Trying launch call with NotificationCallLauncher");
        // The permission check runs before the setting lookup, so without permission the setting
        // is never read.
        if (!CallTransitionHelper.hasPermission(this.context, "android.permission.POST_NOTIFICATIONS")) {
            ErrorLogger.logger.warn("No POST_NOTIFICATIONS permission");
            return false;
        } else if (!((Boolean)
                this.featureFlags.settings.get(Boolean.TYPE, Boolean.TRUE, "calls_notifications"))
                .booleanValue()) {
            ErrorLogger.logger.warn("Notification disabled by developer settings");
            return false;
        } else {
            this.notifier.show(CallUtils.getName(call), CallUtils.isIncoming(call), false);
            IntentFilter intentFilter =
                    new IntentFilter("com.zenlera.smarthome.feature.call.CALL_NOTIFICATION_SILENCE_ACTION");
            this.broadcastManager.b(this.silenceReceiver, intentFilter);
            return true;
        }
    }
}
