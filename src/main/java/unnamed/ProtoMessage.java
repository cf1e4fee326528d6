/*
 * A protocol-buffers-lite style message with six string fields and two long fields. Each field's
 * presence is one bit of bitField0: deviceId 1, serialNumber 2, firmwareVersion 4, createdAt 8,
 * title 16, subtitle 32, description 64, updatedAt 128. Static setters set the bit and store the
 * value, and clears drop the bit and copy the default instance's value. The message runtime
 * reaches the constructors, builder, schema, default instance and parser through dynamicMethod.
 * The static block creates and registers the single default instance when the class loads, before
 * newBuilder can use it.
 */
package unnamed;

public final class ProtoMessage extends LiteMessageBase {
   /**
    * Shared default instance: it supplies the builder prototype, and the clear methods restore
    * values from it.
    */
   private static final ProtoMessage DEFAULT_INSTANCE;
    private long createdAt_;
    /**
     * One presence bit per field, so clearing a field must clear its bit as well as reset its
     * value.
     */
    private int bitField0;
    private String deviceId_ = "";
    private String serialNumber_ = "";
    private String firmwareVersion_ = "";
    private String title_ = "";
    private String subtitle_ = "";
    private String description_ = "";
    private long updatedAt_;
    /**
     * Declared volatile so the double-checked creation in dynamicMethod publishes a fully built
     * parser to other threads.
     */
    private static volatile MessageParser PARSER;

    static {
        ProtoMessage masterMessage = new ProtoMessage();
        DEFAULT_INSTANCE = masterMessage;
        LiteMessageBase.registerDefaultInstance(ProtoMessage.class, masterMessage);
    }

    public static void setFirmwareVersion(ProtoMessage message, String value) {
        // getClass() null-checks the message, so a null message throws NullPointerException before
        // any bit changes.
        message.getClass();
        message.bitField0 |= 4;
        message.firmwareVersion_ = value;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearTitle(ProtoMessage message) {
        // -17 is every bit except 16, so only the title bit clears; for example bitField0 48
        // (title and subtitle set) becomes 32.
        message.bitField0 &= -17;
        message.title_ = DEFAULT_INSTANCE.title_;
    }

    public static void setTitle(ProtoMessage message, String value) {
        message.getClass();
        message.bitField0 |= 16;
        message.title_ = value;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearSubtitle(ProtoMessage message) {
        message.bitField0 &= -33;
        message.subtitle_ = DEFAULT_INSTANCE.subtitle_;
    }

    public static void setSubtitle(ProtoMessage message, String value) {
        message.getClass();
        message.bitField0 |= 32;
        message.subtitle_ = value;
    }

    public static void clearDescription(ProtoMessage message) {
        message.bitField0 &= -65;
        message.description_ = DEFAULT_INSTANCE.description_;
    }

    public static void setDescription(ProtoMessage message, String value) {
        message.getClass();
        message.bitField0 |= 64;
        message.description_ = value;
    }

    public static void clearDeviceId(ProtoMessage message) {
        message.bitField0 &= -2;
        message.deviceId_ = DEFAULT_INSTANCE.deviceId_;
    }

    /**
     * The long setters take primitives and have no null check; they only set bits 8 and 128
     * respectively.
     */
    public static void setCreatedAt(ProtoMessage message, long value) {
        message.bitField0 |= 8;
        message.createdAt_ = value;
    }

    public static void setDeviceId(ProtoMessage message, String value) {
        message.getClass();
        message.bitField0 |= 1;
        message.deviceId_ = value;
    }

    public static void clearSerialNumber(ProtoMessage message) {
        message.bitField0 &= -3;
        message.serialNumber_ = DEFAULT_INSTANCE.serialNumber_;
    }

    public static void setUpdatedAt(ProtoMessage message, long value) {
        message.bitField0 |= 128;
        message.updatedAt_ = value;
    }

    public static void setSerialNumber(ProtoMessage message, String value) {
        message.getClass();
        message.bitField0 |= 2;
        message.serialNumber_ = value;
    }

    public static void clearFirmwareVersion(ProtoMessage message) {
        message.bitField0 &= -5;
        message.firmwareVersion_ = DEFAULT_INSTANCE.firmwareVersion_;
    }

    public final String getFirmwareVersion() {
        return this.firmwareVersion_;
    }

    public final String getSerialNumber() {
        return this.serialNumber_;
    }

    public final String getDeviceId() {
        return this.deviceId_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final String getTitle() {
        return this.title_;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method number is 1-based: MethodMap.ordinals[method - 1] maps it to a case, so 0
        // indexes -1 and throws ArrayIndexOutOfBoundsException.
        return switch (MethodMap.ordinals[method - 1]) {
            case 1 -> new ProtoMessage();
            case 2 -> new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 3 ->
                    new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 4 -> DEFAULT_INSTANCE;
            // Double-checked locking: the unsynchronized read avoids the lock once PARSER is set,
            // and the second read inside the lock stops two threads from each creating a parser.
            case 5 -> {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(13);
                            PARSER = parser;
                        }
                    }
                }
                yield parser;
            }
            case 6 -> Byte.valueOf((byte) 1);
            case 7 -> null;
            // Any ordinal without a case throws UnsupportedOperationException.
            default -> throw new UnsupportedOperationException();
        };
    }

    public final long getCreatedAt() {
        return this.createdAt_;
    }

    public final long getUpdatedAt() {
        return this.updatedAt_;
    }
}
