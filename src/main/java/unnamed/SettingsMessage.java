/*
 * A generated message with a flags field and two type fields. dynamicMethod is its single entry
 * point and returns, by operation, a new instance, a builder, field info, the shared default
 * instance or a lazily created parser.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage {
    private static final SettingsMessage defaultInstance;
    private static volatile Parser parser;
    private int flags_;
    private int primaryType_;
    private int secondaryType_;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        defaultInstance = settingsMessage;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    /**
     * A zero from EnumValueUtil.getValue is reported as 1, so this getter, like getSecondaryType,
     * never returns 0.
     */
    public final int getPrimaryType() {
        int value = EnumValueUtil.getValue(this.primaryType_);
        return value == 0 ? 1 : value;
    }

    public final int getSecondaryType() {
        int value = EnumValueUtil.getValue(this.secondaryType_);
        return value == 0 ? 1 : value;
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int methodToInvoke) {
        // The incoming code is lowered by one before indexing DispatchTable.METHODS, and the value
        // found there picks the branch.
        switch (DispatchTable.METHODS[methodToInvoke - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new MessageBuilder(defaultInstance);
            case 3:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", TypeVerifier.INSTANCE, "", TypeVerifier.INSTANCE});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking: the volatile field is read once without a lock, then
                // again under the class lock, so concurrent first callers create only one
                // LazyParser.
                Parser rawValuesParser = parser;
                if (rawValuesParser == null) {
                    synchronized (SettingsMessage.class) {
                        rawValuesParser = parser;
                        if (rawValuesParser == null) {
                            rawValuesParser = new LazyParser(13);
                            parser = rawValuesParser;
                        }
                    }
                }
                return rawValuesParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
