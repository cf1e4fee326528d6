/*
 * Supplies protobuf-lite message info for a class by asking that class's default instance for it,
 * and reports which classes it can serve; only type 0 resolves anything.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory implements MessageInfoProvider {
    /**
     * Shared instance with type 0, the only type that resolves message info.
     */
    public static final MessageInfoFactory DEFAULT = new MessageInfoFactory(0);
    public final int type;

    public MessageInfoFactory(int i) {
        this.type = i;
    }

    /**
     * For any type other than 0 this throws IllegalStateException, whatever class is passed.
     */
    @Override  // MessageInfoProvider
    public final MessageInfo messageInfoFor(Class cls) {
        switch (this.type) {
            case 0:
                if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    try {
                        // The value returned by dynamicMethod with argument 3 is cast to
                        // MessageInfo; any exception, including a failed cast, is rewrapped with
                        // the class name.
                        return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
                    }
                }
                throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override  // MessageInfoProvider
    public final boolean isSupported(Class cls) {
        switch (this.type) {
            case 0:
                // True exactly for the classes that type 0 accepts past its assignability check.
                return GeneratedMessageLite.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
