/*
 * Turns an accessibility node's minimum interval between content changes into a java.time Duration
 * through TimeConversions.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;
import java.time.TimeConversions;

public abstract class AccessibilityDurations {

    public static Duration getMinContentChangeInterval(AccessibilityNodeInfo info) {
        return TimeConversions.convert(info.getMinDurationBetweenContentChanges());
    }
}
