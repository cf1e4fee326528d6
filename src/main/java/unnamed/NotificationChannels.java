/*
 * Static pass-throughs to NotificationChannel. Each method forwards its arguments unchanged and
 * returns the platform result. NotificationChannel exists only from API 26, and nothing here
 * checks the SDK level, so callers must check it before calling any method.
 */
package unnamed;

import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;

public abstract class NotificationChannels {
    /**
     * Reports whether the channel may override Do Not Disturb.
     */
    public static boolean canBypassDnd(NotificationChannel channel) {
        return channel.canBypassDnd();
    }

    public static boolean canShowBadge(NotificationChannel channel) {
        return channel.canShowBadge();
    }

    /**
     * Builds a channel from an id, a user-visible name and an importance level; it shows nothing
     * until registered with NotificationManager.
     */
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static void enableLights(NotificationChannel channel, boolean enable) {
        channel.enableLights(enable);
    }

    public static void enableVibration(NotificationChannel channel, boolean enable) {
        channel.enableVibration(enable);
    }

    public static AudioAttributes getAudioAttributes(NotificationChannel channel) {
        return channel.getAudioAttributes();
    }

    public static String getChannelDescription(NotificationChannel channel) {
        return channel.getDescription();
    }

    public static String getChannelGroup(NotificationChannel channel) {
        return channel.getGroup();
    }

    public static String getChannelId(NotificationChannel channel) {
        return channel.getId();
    }

    public static int getImportance(NotificationChannel channel) {
        return channel.getImportance();
    }

    public static int getLightColor(NotificationChannel channel) {
        return channel.getLightColor();
    }

    /**
     * Returns the lock-screen visibility value stored on the channel.
     */
    public static int getLockscreenVisibility(NotificationChannel channel) {
        return channel.getLockscreenVisibility();
    }

    public static CharSequence getChannelName(NotificationChannel channel) {
        return channel.getName();
    }

    public static Uri getSound(NotificationChannel channel) {
        return channel.getSound();
    }

    public static long[] getVibrationPattern(NotificationChannel channel) {
        return channel.getVibrationPattern();
    }

    public static void setChannelDescription(NotificationChannel channel, String description) {
        channel.setDescription(description);
    }

    public static void setChannelGroup(NotificationChannel channel, String groupId) {
        channel.setGroup(groupId);
    }

    /**
     * argb packs alpha, red, green and blue into one int.
     */
    public static void setLightColor(NotificationChannel channel, int argb) {
        channel.setLightColor(argb);
    }

    public static void setShowBadge(NotificationChannel channel, boolean showBadge) {
        channel.setShowBadge(showBadge);
    }

    /**
     * The sound and its audio attributes are set together in a single platform call.
     */
    public static void setSound(NotificationChannel channel, Uri sound, AudioAttributes audioAttributes) {
        channel.setSound(sound, audioAttributes);
    }

    public static void setVibrationPattern(NotificationChannel channel, long[] vibrationPattern) {
        channel.setVibrationPattern(vibrationPattern);
    }

    public static boolean shouldShowLights(NotificationChannel channel) {
        return channel.shouldShowLights();
    }

    public static boolean shouldVibrate(NotificationChannel channel) {
        return channel.shouldVibrate();
    }
}
