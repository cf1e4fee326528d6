/*
 * Encoder that creates the "clientMetrics" key when the class loads but does not keep it. Its
 * encode checks the value type and then throws instead of writing anything.
 */
package unnamed;

public final class ClientMetricsEncoder implements ValueEncoder {
    public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();

    static {
        FieldKey.of("clientMetrics");
    }

    @Override
    public final void encode(Object obj, Object other) {
        SharedCalls.checkType(obj);
        EncoderContext context = (EncoderContext) other;
        // Encoding of this value type is not supported.
        throw null;
    }
}
