/*
 * Immutable value holding a serial number and a password string that may be null. Equality,
 * hashing and text form are derived from both fields, in that order.
 */
package unnamed;

public final class ImouIdentificationData extends IdentificationData {
    public final String serialNumber;
    public final String wifiPassword;

    public ImouIdentificationData(String serialNumber, String wifiPassword) {
        this.serialNumber = serialNumber;
        this.wifiPassword = wifiPassword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImouIdentificationData)) {
            return false;
        }
        ImouIdentificationData imouIdentificationData = (ImouIdentificationData) obj;
        if (!Checks.areEqual(this.serialNumber, imouIdentificationData.serialNumber)) {
            return false;
        }
        return Checks.areEqual(this.wifiPassword, imouIdentificationData.wifiPassword);
    }

    @Override
    public final int hashCode() {
        // serialNumber is hashed without a null check and must be non-null. A null password adds
        // 0, so the hash is then 31 times the serial's hash.
        int iHashCode = this.serialNumber.hashCode() * 31;
        String str = this.wifiPassword;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return TextBuilders.finish(new StringBuilder("ImouIdentificationData(serialNumber=").append(this.serialNumber).append(", wifiPassword="), this.wifiPassword, ")");
    }
}
