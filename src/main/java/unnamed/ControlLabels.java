/*
 * Maps a ControlDeviceType to fixed label strings by switching on its ordinal. Reordering or
 * adding enum constants therefore changes or breaks the mapping, and an ordinal with no case
 * throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ControlLabels {
    public final ContactInfo context;
    public final BundleProvider names;
    public final LabelSource labels;

    public ControlLabels(ContactInfo context, BundleProvider names, LabelSource labels) {
        this.context = context;
        this.names = names;
        this.labels = labels;
    }

    /**
     * Ordinals 0 and 1 both give "access"; 2, 3 and 4 each get their own label.
     */
    public static final String accessLabel(ControlLabels providers, ControlDeviceType deviceType) {
        String str;
        switch (deviceType.ordinal()) {
            case 0:
            case 1:
                str = "access";
                break;
            case 2:
                str = "public";
                break;
            case 3:
                str = "private";
                break;
            case 4:
                str = "neighbor";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    /**
     * Ordinals 0 and 1 give "access_control_id" and 2 to 4 share "camera_id", so only the first
     * two types use a separate id key.
     */
    public static final String cameraIdKey(ControlLabels labels, ControlDeviceType deviceType) {
        String str;
        switch (deviceType.ordinal()) {
            case 0:
            case 1:
                str = "access_control_id";
                break;
            case 2:
            case 3:
            case 4:
                str = "camera_id";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }
}
