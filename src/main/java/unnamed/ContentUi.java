/*
 * Immutable value describing one camera: its ids, name, model, serial and MAC strings, its online
 * state, and which setting controls are visible or enabled. equals, hashCode and toString each
 * cover all nineteen fields. Every field is final and assigned only in the constructor, so an
 * instance never changes after it is built.
 */
package unnamed;

public final class ContentUi {
    public final String cameraModel;
    public final String cameraName;
    public final boolean editCameraNameEnabled;
    public final boolean imageRotationEnabled;
    public final boolean imageRotationVisible;
    public final boolean isOnlineStatus;
    public final String macAddress;
    public final boolean motionSensorEnabled;
    public final boolean motionSensorVisible;
    public final long placeId;
    public final boolean recordEnabled;
    public final boolean recordVisible;
    public final String serialNumber;
    public final boolean softwareUpdateVisible;
    public final boolean tariffVisible;
    public final boolean volumeEnabled;
    public final boolean volumeVisible;
    public final boolean wifiVisible;
    public final long id;

    /**
     * Only cameraName and cameraModel go through checkNotNullParameter. serialNumber and
     * macAddress are stored unchecked and may be null, and equals, hashCode and toString all
     * accept a null in those two. Most parameters are booleans in a long positional list, so
     * swapping two neighbours still compiles and silently stores the wrong setting.
     */
    public ContentUi(long id, long placeId, String cameraName, boolean isOnlineStatus, String cameraModel, String serialNumber, String macAddress, boolean editCameraNameEnabled, boolean recordVisible, boolean recordEnabled, boolean volumeVisible, boolean volumeEnabled, boolean tariffVisible, boolean wifiVisible, boolean motionSensorVisible, boolean motionSensorEnabled, boolean imageRotationVisible, boolean imageRotationEnabled, boolean softwareUpdateVisible) {
        Intrinsics.checkNotNullParameter(cameraName, "cameraName");
        Intrinsics.checkNotNullParameter(cameraModel, "cameraModel");
        this.id = id;
        this.placeId = placeId;
        this.cameraName = cameraName;
        this.isOnlineStatus = isOnlineStatus;
        this.cameraModel = cameraModel;
        this.serialNumber = serialNumber;
        this.macAddress = macAddress;
        this.editCameraNameEnabled = editCameraNameEnabled;
        this.recordVisible = recordVisible;
        this.recordEnabled = recordEnabled;
        this.volumeVisible = volumeVisible;
        this.volumeEnabled = volumeEnabled;
        this.tariffVisible = tariffVisible;
        this.wifiVisible = wifiVisible;
        this.motionSensorVisible = motionSensorVisible;
        this.motionSensorEnabled = motionSensorEnabled;
        this.imageRotationVisible = imageRotationVisible;
        this.imageRotationEnabled = imageRotationEnabled;
        this.softwareUpdateVisible = softwareUpdateVisible;
    }

    /**
     * Compares id and placeId first, then each remaining field, and returns false at the first
     * difference. The instanceof test also yields false for null and for any other class. Strings
     * go through Intrinsics.areEqual, and primitives are compared with !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentUi)) {
            return false;
        }
        ContentUi contentUi = (ContentUi) obj;
        if (this.id != contentUi.id) {
            return false;
        }
        if (this.placeId != contentUi.placeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraName, contentUi.cameraName)) {
            return false;
        }
        if (this.isOnlineStatus != contentUi.isOnlineStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraModel, contentUi.cameraModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, contentUi.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, contentUi.macAddress)) {
            return false;
        }
        if (this.editCameraNameEnabled != contentUi.editCameraNameEnabled) {
            return false;
        }
        if (this.recordVisible != contentUi.recordVisible) {
            return false;
        }
        if (this.recordEnabled != contentUi.recordEnabled) {
            return false;
        }
        if (this.volumeVisible != contentUi.volumeVisible) {
            return false;
        }
        if (this.volumeEnabled != contentUi.volumeEnabled) {
            return false;
        }
        if (this.tariffVisible != contentUi.tariffVisible) {
            return false;
        }
        if (this.wifiVisible != contentUi.wifiVisible) {
            return false;
        }
        if (this.motionSensorVisible != contentUi.motionSensorVisible) {
            return false;
        }
        if (this.motionSensorEnabled != contentUi.motionSensorEnabled) {
            return false;
        }
        if (this.imageRotationVisible != contentUi.imageRotationVisible) {
            return false;
        }
        if (this.imageRotationEnabled != contentUi.imageRotationEnabled) {
            return false;
        }
        return this.softwareUpdateVisible == contentUi.softwareUpdateVisible;
    }

    /**
     * Combines the same nineteen fields, in the same order as equals, multiplying the running
     * value by 31 before each addition; int arithmetic wraps on overflow, which does not matter
     * for a hash. Each long is folded as (v ^ (v >>> 32)), and each boolean adds 1231 for true or
     * 1237 for false.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        long placeId = this.placeId;
        // Example: id = 1 and placeId = 2 give ((1 * 31) + 2) * 31 = 1023. That value is passed
        // with cameraName and 31 into HashUtil.mixHash, and the result becomes the running hash.
        int cameraNameHash = HashUtil.mixHash(this.cameraName, ((((int) (id ^ (id >>> 32))) * 31) + ((int) (placeId ^ (placeId >>> 32)))) * 31, 31);
        boolean isOnlineStatus = this.isOnlineStatus;
        int cameraModelHash = HashUtil.mixHash(this.cameraModel, (cameraNameHash + (isOnlineStatus ? 1231 : 1237)) * 31, 31);
        String serialNumber = this.serialNumber;
        // serialNumber and macAddress add 0 when null, so a null and a string whose hashCode is 0
        // hash the same, while equals still tells them apart.
        int serialNumberHash = (cameraModelHash + (serialNumber != null ? serialNumber.hashCode() : 0)) * 31;
        String macAddress = this.macAddress;
        return ((((((((((((((((((((((((serialNumberHash + (macAddress != null ? macAddress.hashCode() : 0)) * 31) + (this.editCameraNameEnabled ? 1231 : 1237)) * 31) + (this.recordVisible ? 1231 : 1237)) * 31) + (this.recordEnabled ? 1231 : 1237)) * 31) + (this.volumeVisible ? 1231 : 1237)) * 31) + (this.volumeEnabled ? 1231 : 1237)) * 31) + (this.tariffVisible ? 1231 : 1237)) * 31) + (this.wifiVisible ? 1231 : 1237)) * 31) + (this.motionSensorVisible ? 1231 : 1237)) * 31) + (this.motionSensorEnabled ? 1231 : 1237)) * 31) + (this.imageRotationVisible ? 1231 : 1237)) * 31) + (this.imageRotationEnabled ? 1231 : 1237)) * 31) + (this.softwareUpdateVisible ? 1231 : 1237);
    }

    /**
     * Produces ContentUi(id=…, placeId=…, …, softwareUpdateVisible=…) with the fields in
     * constructor order. StringBuilder.append writes "null" for a null serialNumber or macAddress.
     * The last boolean and the closing parenthesis are added by StringUtil.appendAndBuild, and its
     * String result is returned.
     */
    @Override
    public final String toString() {
        long id = this.id;
        long placeId = this.placeId;
        String cameraName = this.cameraName;
        boolean isOnlineStatus = this.isOnlineStatus;
        String cameraModel = this.cameraModel;
        String serialNumber = this.serialNumber;
        String macAddress = this.macAddress;
        boolean editCameraNameEnabled = this.editCameraNameEnabled;
        boolean recordVisible = this.recordVisible;
        boolean recordEnabled = this.recordEnabled;
        boolean volumeVisible = this.volumeVisible;
        boolean volumeEnabled = this.volumeEnabled;
        boolean tariffVisible = this.tariffVisible;
        boolean wifiVisible = this.wifiVisible;
        boolean motionSensorVisible = this.motionSensorVisible;
        boolean motionSensorEnabled = this.motionSensorEnabled;
        boolean imageRotationVisible = this.imageRotationVisible;
        boolean imageRotationEnabled = this.imageRotationEnabled;
        boolean softwareUpdateVisible = this.softwareUpdateVisible;
        StringBuilder builder = new StringBuilder("ContentUi(id=");
        builder.append(id);
        builder.append(", placeId=");
        builder.append(placeId);
        builder.append(", cameraName=");
        builder.append(cameraName);
        builder.append(", isOnlineStatus=");
        builder.append(isOnlineStatus);
        builder.append(", cameraModel=");
        builder.append(cameraModel);
        builder.append(", serialNumber=");
        builder.append(serialNumber);
        builder.append(", macAddress=");
        builder.append(macAddress);
        builder.append(", editCameraNameEnabled=");
        builder.append(editCameraNameEnabled);
        builder.append(", recordVisible=");
        builder.append(recordVisible);
        builder.append(", recordEnabled=");
        builder.append(recordEnabled);
        builder.append(", volumeVisible=");
        builder.append(volumeVisible);
        builder.append(", volumeEnabled=");
        builder.append(volumeEnabled);
        builder.append(", tariffVisible=");
        builder.append(tariffVisible);
        builder.append(", wifiVisible=");
        builder.append(wifiVisible);
        builder.append(", motionSensorVisible=");
        builder.append(motionSensorVisible);
        builder.append(", motionSensorEnabled=");
        builder.append(motionSensorEnabled);
        builder.append(", imageRotationVisible=");
        builder.append(imageRotationVisible);
        builder.append(", imageRotationEnabled=");
        builder.append(imageRotationEnabled);
        builder.append(", softwareUpdateVisible=");
        return StringUtil.appendAndBuild(builder, softwareUpdateVisible, ")");
    }
}
