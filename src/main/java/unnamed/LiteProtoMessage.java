/*
 * A lite protobuf-style message with two sub-messages, a name and an enabled flag. Presence of
 * fields is tracked as bits in bitField0. dynamicMethod answers the runtime's requests by index:
 * it can create a new instance, a builder, the field info table, the default instance, or the
 * shared parser. The sub-message getters return the sub-messages' default instances when a field
 * is unset, so callers never see null from them.
 */
package unnamed;

public final class LiteProtoMessage extends LiteMessageBase {
    public static void setName(LiteProtoMessage message, String name) {
        // getClass throws NullPointerException on a null message before any state changes.
        message.getClass();
        // Bit 8 marks the name as present, which is the bit that hasName tests.
        message.bitField0 |= 8;
        message.name = name;
    }

    private static final LiteProtoMessage DEFAULT_INSTANCE;
    public static LiteProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        LiteProtoMessage defaultInstance = new LiteProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(LiteProtoMessage.class, defaultInstance);
    }

    private int bitField0;
    private FirstSubMessage firstSub;
    private SecondSubMessage secondSub;
    private String name = "";
    private boolean enabled;

    private static volatile ProtoParser PARSER;

    @Override
    public final Object dynamicMethod(int method) {
        // The request index is shifted by one to read from MethodSwitchMap. An index that maps
        // outside cases 1 to 7 throws UnsupportedOperationException.
        switch (MethodSwitchMap.ordinals[method - 1]) {
            case 1:
                return new LiteProtoMessage();
            case 2:
                return new LiteProtoMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", "", "", ""};
                LiteProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfoTable(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked creation: the volatile field is read once outside the lock and
                // again inside it, so only one LazyParser is ever stored even under concurrent
                // first calls.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LiteProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(13);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Case 6 answers with the byte 1 and case 7 with null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final SecondSubMessage getSecondSub() {
        SecondSubMessage sub = this.secondSub;
        return sub == null ? SecondSubMessage.getDefaultInstance() : sub;
    }

    public final FirstSubMessage getFirstSub() {
        FirstSubMessage sub = this.firstSub;
        return sub == null ? FirstSubMessage.getDefaultInstance() : sub;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    /**
     * hasThird, hasSecond, hasName and hasFirst test bits 4, 2, 8 and 1 of bitField0 respectively.
     */
    public final boolean hasThird() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasSecond() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasFirst() {
        return (this.bitField0 & 1) != 0;
    }
}
