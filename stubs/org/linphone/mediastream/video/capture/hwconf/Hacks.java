/*
 * Stand-in for Linphone mediastreamer's org.linphone.mediastream.video.capture.hwconf.Hacks (the Linphone SDK is
 * not served): device checks by Build.DEVICE. Only the member the app calls.
 */
package org.linphone.mediastream.video.capture.hwconf;

import android.os.Build;

public final class Hacks {
    private Hacks() {
    }

    private static boolean isGalaxySOrTab() {
        String device = Build.DEVICE;
        return device != null && (device.startsWith("GT-I9000") || device.startsWith("GT-P1000")
                || device.startsWith("SC-02B") || device.startsWith("SGH-T959") || device.startsWith("SGH-I897")
                || device.startsWith("SPH-D700"));
    }

    /** Galaxy S phones and tabs route a ringtone properly only in ringtone mode. */
    public static boolean needGalaxySAudioHack() {
        return isGalaxySOrTab() && !Build.DEVICE.startsWith("SC-02B");
    }
}
