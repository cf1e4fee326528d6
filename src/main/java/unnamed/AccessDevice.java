/*
 * Immutable record of an access device: key, numeric id, title, type, snapshot address, whether it
 * may be opened, whether video is absent, and its state. Equality and hashing cover all eight
 * fields, so two devices are equal only when every field matches, and getKey exposes the key
 * through AccessDeviceBase.
 */
package unnamed;

public final class AccessDevice implements AccessDeviceBase {
    public final String key;
    public final long deviceId;
    public final String title;
    public final AccessDeviceType type;
    public final String snapshotUrl;
    public final boolean allowOpen;
    public final boolean noVideo;
    public final AccessDeviceState state;

    /**
     * Only key, title and snapshotUrl are null-checked. type and state are stored as given, but
     * hashCode calls hashCode on both, so they must be non-null before a device is hashed.
     */
    public AccessDevice(String key, long deviceId, String title, AccessDeviceType type, String snapshotUrl, boolean allowOpen, boolean noVideo, AccessDeviceState state) {
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(snapshotUrl, "snapshotUrl");
        this.key = key;
        this.deviceId = deviceId;
        this.title = title;
        this.type = type;
        this.snapshotUrl = snapshotUrl;
        this.allowOpen = allowOpen;
        this.noVideo = noVideo;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccessDevice)) {
            return false;
        } else {
            AccessDevice device = (AccessDevice) other;
            // Fields are compared in declaration order and the first mismatch returns false. type
            // and state are compared by reference, not with equals.
            if (!Checks.areEqual(this.key, device.key)) {
                return false;
            } else if (this.deviceId != device.deviceId) {
                return false;
            } else if (!Checks.areEqual(this.title, device.title)) {
                return false;
            } else if (this.type != device.type) {
                return false;
            } else if (!Checks.areEqual(this.snapshotUrl, device.snapshotUrl)) {
                return false;
            } else if (this.allowOpen != device.allowOpen) {
                return false;
            } else if (this.noVideo != device.noVideo) {
                return false;
            } else {
                return this.state == device.state;
            }
        }
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public int hashCode() {
        int keyHash = this.key.hashCode();
        long id = this.deviceId;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // hashes like a boxed Boolean.
        int noVideoHash = 1237;
        int allowOpenHash;
        if (this.allowOpen) {
            allowOpenHash = 1231;
        } else {
            allowOpenHash = 1237;
        }

        if (this.noVideo) {
            noVideoHash = 1231;
        }

        // The id term folds the long into an int the way Long.hashCode does: deviceId 5 gives 5 ^
        // 0 = 5, so the first term is keyHash * 31 + 5. Each later field is folded in after a
        // multiply by 31.
        return ((HashUtils.combine(this.snapshotUrl, (HashUtils.combine(this.title, (keyHash * 31 + (int) (id ^ id >>> 32)) * 31, 31) + this.type.hashCode()) * 31, 31) + allowOpenHash) * 31 + noVideoHash) * 31 + this.state.hashCode();
    }

    @Override
    public String toString() {
        return "AccessDevice(key=" + this.key + ", id=" + this.deviceId + ", title=" + this.title + ", type=" + this.type + ", snapshotUrl=" + this.snapshotUrl + ", allowOpen=" + this.allowOpen + ", noVideo=" + this.noVideo + ", state=" + this.state + ")";
    }
}
