/*
 * Holds a place id, its device list and an optional neighbor title as a value with field-wise
 * equals, hashCode and toString. The constructor takes the title before the devices, which differs
 * from the field order.
 */
package unnamed;

import java.util.List;

public final class PlaceDevices {

    public final long placeId;

    public final List devices;

    public final String neighborTitle;

    public PlaceDevices(long placeId, String neighborTitle, List devices) {
        this.placeId = placeId;
        this.devices = devices;
        this.neighborTitle = neighborTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceDevices)) {
            return false;
        }
        PlaceDevices placeDevices = (PlaceDevices) obj;
        if (this.placeId != placeDevices.placeId) {
            return false;
        }
        if (!bX0.s(this.devices, placeDevices.devices)) {
            return false;
        }
        if (!bX0.s(this.neighborTitle, placeDevices.neighborTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.placeId;
        // The id is folded to an int by xoring its high and low 32 bits and is multiplied by 31
        // before HashUtils.combineHash mixes in the devices; a null title adds 0.
        int hash = HashUtils.combineHash(((int) (id ^ (id >>> 32))) * 31, 31, this.devices);
        String title = this.neighborTitle;
        return hash + (title == null ? 0 : title.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaceDevices(placeId=");
        sb.append(this.placeId);
        sb.append(", devices=");
        sb.append(this.devices);
        sb.append(", neighborTitle=");
        return CancellationHelper.appendSuffix(sb, this.neighborTitle, ")");
    }
}
