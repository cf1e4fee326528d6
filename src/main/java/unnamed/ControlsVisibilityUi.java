/*
 * Immutable value holding seven visibility and availability flags for a set of controls. equals,
 * hashCode and toString all cover the same seven fields in the same order, so two instances are
 * equal exactly when every flag matches. This makes the type usable as a map key or for change
 * detection between UI states.
 */
package unnamed;

public final class ControlsVisibilityUi {
    public final boolean controlsVisibility;
    public final boolean timelineGroupAvailable;
    public final boolean fullscreenAvailable;
    public final boolean settingsMenuAvailable;
    public final boolean joystickAvailable;
    public final boolean openDoorAvailable;
    public final boolean cameraSettingsAvailable;

    public ControlsVisibilityUi(boolean controlsVisibility, boolean timelineGroupAvailable, boolean fullscreenAvailable, boolean settingsMenuAvailable, boolean joystickAvailable, boolean openDoorAvailable, boolean cameraSettingsAvailable) {
        this.controlsVisibility = controlsVisibility;
        this.timelineGroupAvailable = timelineGroupAvailable;
        this.fullscreenAvailable = fullscreenAvailable;
        this.settingsMenuAvailable = settingsMenuAvailable;
        this.joystickAvailable = joystickAvailable;
        this.openDoorAvailable = openDoorAvailable;
        this.cameraSettingsAvailable = cameraSettingsAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlsVisibilityUi)) {
            return false;
        }
        ControlsVisibilityUi other = (ControlsVisibilityUi) obj;
        // Each flag must match. One differing flag, such as joystickAvailable, is enough to make
        // the objects unequal.
        return this.controlsVisibility == other.controlsVisibility && this.timelineGroupAvailable == other.timelineGroupAvailable && this.fullscreenAvailable == other.fullscreenAvailable && this.settingsMenuAvailable == other.settingsMenuAvailable && this.joystickAvailable == other.joystickAvailable && this.openDoorAvailable == other.openDoorAvailable && this.cameraSettingsAvailable == other.cameraSettingsAvailable;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 1231 or 1237, as Boolean.hashCode does, and the values are folded with
        // factor 31. With controlsVisibility true and timelineGroupAvailable false, the first step
        // gives 1231*31+1237 = 39398. Further steps wrap silently on int overflow.
        return ((((((controlsVisibility ? 1231 : 1237) * 31 + (timelineGroupAvailable ? 1231 : 1237)) * 31 + (fullscreenAvailable ? 1231 : 1237)) * 31 + (settingsMenuAvailable ? 1231 : 1237)) * 31
                + (joystickAvailable ? 1231 : 1237)) * 31 + (openDoorAvailable ? 1231 : 1237)) * 31 + (cameraSettingsAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ControlsVisibilityUi(controlsVisibility=");
        builder.append(this.controlsVisibility);
        builder.append(", timelineGroupAvailable=");
        builder.append(this.timelineGroupAvailable);
        builder.append(", fullscreenAvailable=");
        builder.append(this.fullscreenAvailable);
        builder.append(", settingsMenuAvailable=");
        builder.append(this.settingsMenuAvailable);
        builder.append(", joystickAvailable=");
        builder.append(this.joystickAvailable);
        builder.append(", openDoorAvailable=");
        builder.append(this.openDoorAvailable);
        builder.append(", cameraSettingsAvailable=");
        // The last flag and the closing ")" are handed to closeWithFlag to complete the text.
        return CancellationHelper.closeWithFlag(builder, this.cameraSettingsAvailable, ")");
    }
}
