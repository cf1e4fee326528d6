/*
 * Immutable value holding twelve nullable client attributes, with field-by-field equals, a
 * hashCode that mixes the fields with the multiplier 1000003, and a toString that lists every
 * field. All three methods walk the fields in declaration order. A field added to the class
 * therefore has to be added to the constructor and to all three methods, so that equal objects
 * keep hashing alike.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfoBase {
    /**
     * No field is checked for null: the constructor stores each argument as given, and a null
     * counts as a value that equals only another null.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true before any field is read.
        if (o == this) {
            return true;
        }
        // An object that is not a ClientInfoBase, including null, falls through to false.
        if (o instanceof ClientInfoBase) {
            ClientInfoBase that = (ClientInfoBase) o;
            Integer sdkValue = this.sdkVersion;
            // Each nested test passes only if both values are null or this value's equals accepts
            // the other's. The first mismatch drops straight to the final return false without
            // reading later fields.
            if (sdkValue != null ? sdkValue.equals(((AndroidClientInfo) that).sdkVersion) : ((AndroidClientInfo) that).sdkVersion == null) {
                String modelValue = this.model;
                if (modelValue != null ? modelValue.equals(((AndroidClientInfo) that).model) : ((AndroidClientInfo) that).model == null) {
                    String hardwareValue = this.hardware;
                    if (hardwareValue != null ? hardwareValue.equals(((AndroidClientInfo) that).hardware) : ((AndroidClientInfo) that).hardware == null) {
                        String deviceValue = this.device;
                        if (deviceValue != null ? deviceValue.equals(((AndroidClientInfo) that).device) : ((AndroidClientInfo) that).device == null) {
                            String productValue = this.product;
                            if (productValue != null ? productValue.equals(((AndroidClientInfo) that).product) : ((AndroidClientInfo) that).product == null) {
                                String osBuildValue = this.osBuild;
                                if (osBuildValue != null ? osBuildValue.equals(((AndroidClientInfo) that).osBuild) : ((AndroidClientInfo) that).osBuild == null) {
                                    String manufacturerValue = this.manufacturer;
                                    if (manufacturerValue != null ? manufacturerValue.equals(((AndroidClientInfo) that).manufacturer) : ((AndroidClientInfo) that).manufacturer == null) {
                                        String fingerprintValue = this.fingerprint;
                                        if (fingerprintValue != null ? fingerprintValue.equals(((AndroidClientInfo) that).fingerprint) : ((AndroidClientInfo) that).fingerprint == null) {
                                            String localeValue = this.locale;
                                            if (localeValue != null ? localeValue.equals(((AndroidClientInfo) that).locale) : ((AndroidClientInfo) that).locale == null) {
                                                String countryValue = this.country;
                                                if (countryValue != null ? countryValue.equals(((AndroidClientInfo) that).country) : ((AndroidClientInfo) that).country == null) {
                                                    String mccMncValue = this.mccMnc;
                                                    if (mccMncValue != null ? mccMncValue.equals(((AndroidClientInfo) that).mccMnc) : ((AndroidClientInfo) that).mccMnc == null) {
                                                        String applicationBuildValue = this.applicationBuild;
                                                        // The last field is written as an if/else rather
                                                        // than a ternary but follows the same rule: both
                                                        // null, or equal by equals, returns true.
                                                        if (applicationBuildValue == null) {
                                                            if (((AndroidClientInfo) that).applicationBuild == null) {
                                                                return true;
                                                            }
                                                        } else if (applicationBuildValue.equals(((AndroidClientInfo) that).applicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer sdkValue = this.sdkVersion;
        // The running hash starts from the first field's hash xored with 1000003 and then
        // multiplied by 1000003, with a null sdkVersion counting as 0. For sdkVersion 33 the value
        // before the multiply is 33 ^ 1000003 = 1000034. The int products overflow and wrap
        // silently, but the result stays deterministic.
        int sdkHash = ((sdkValue == null ? 0 : sdkValue.hashCode()) ^ 1000003) * 1000003;
        String modelValue = this.model;
        // Each later field is xored into the running value, with null contributing 0, and the
        // result is multiplied by 1000003 again, so the order of the fields affects the hash.
        int modelHash = (sdkHash ^ (modelValue == null ? 0 : modelValue.hashCode())) * 1000003;
        String hardwareValue = this.hardware;
        int hardwareHash = (modelHash ^ (hardwareValue == null ? 0 : hardwareValue.hashCode())) * 1000003;
        String deviceValue = this.device;
        int deviceHash = (hardwareHash ^ (deviceValue == null ? 0 : deviceValue.hashCode())) * 1000003;
        String productValue = this.product;
        int productHash = (deviceHash ^ (productValue == null ? 0 : productValue.hashCode())) * 1000003;
        String osBuildValue = this.osBuild;
        int osBuildHash = (productHash ^ (osBuildValue == null ? 0 : osBuildValue.hashCode())) * 1000003;
        String manufacturerValue = this.manufacturer;
        int manufacturerHash = (osBuildHash ^ (manufacturerValue == null ? 0 : manufacturerValue.hashCode())) * 1000003;
        String fingerprintValue = this.fingerprint;
        int fingerprintHash = (manufacturerHash ^ (fingerprintValue == null ? 0 : fingerprintValue.hashCode())) * 1000003;
        String localeValue = this.locale;
        int localeHash = (fingerprintHash ^ (localeValue == null ? 0 : localeValue.hashCode())) * 1000003;
        String countryValue = this.country;
        int countryHash = (localeHash ^ (countryValue == null ? 0 : countryValue.hashCode())) * 1000003;
        String mccMncValue = this.mccMnc;
        int mccMncHash = (countryHash ^ (mccMncValue == null ? 0 : mccMncValue.hashCode())) * 1000003;
        String applicationBuildValue = this.applicationBuild;
        // The last field is xored in without a final multiply.
        return mccMncHash ^ (applicationBuildValue != null ? applicationBuildValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output has the form AndroidClientInfo{sdkVersion=..., model=..., ...,
        // applicationBuild=...}, and StringBuilder.append prints null fields as the text "null".
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        // The last field and the closing "}" are passed to CancellationHelper.appendWithSuffix,
        // and its String result is returned.
        return CancellationHelper.appendWithSuffix(sb, this.applicationBuild, "}");
    }
}
