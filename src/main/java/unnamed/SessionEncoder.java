/*
 * Encodes a SessionInfo into an encoder context as three named fields, the sampling rate written
 * as a float. The shared instance and the three field descriptors are created once in the static
 * initializer.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements ObjectEncoder {
    public static final SessionEncoder INSTANCE;
    public static final FieldDescriptor performanceKey;
    public static final FieldDescriptor crashlyticsKey;
    public static final FieldDescriptor samplingRateKey;

    static {
        SessionEncoder sessionEncoder = new SessionEncoder();
        INSTANCE = sessionEncoder;
        performanceKey = FieldDescriptor.of("performance");
        crashlyticsKey = FieldDescriptor.of("crashlytics");
        samplingRateKey = FieldDescriptor.of("sessionSamplingRate");
    }

    /**
     * Both arguments are cast without checks, so any other types throw ClassCastException before
     * anything is written.
     */
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionInfo sessionInfo = (SessionInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(performanceKey, sessionInfo.performance);
        objectEncoderContext.add(crashlyticsKey, sessionInfo.crashlytics);
        objectEncoderContext.addFloat(samplingRateKey, sessionInfo.samplingRate);
    }
}
