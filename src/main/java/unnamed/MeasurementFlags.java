/*
 * Declares the one boolean flag read through the measurement content provider, keyed by its flag
 * name and defaulting to false.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags implements FlagsProvider {
    public static final BooleanFlag updateWithAnalyticsFixFlag;

    static {
        // The flag source is the content URI built from the measurement authority string.
        Uri contentUri =
                UriBuilderHelper.buildUri("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(
                null, contentUri, "", "", true, false, true, false, null);
        // Evaluates to false when the provider supplies no value for this key.
        updateWithAnalyticsFixFlag = flagBuilder.
                booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
