/*
 * Function reference to UUID.randomUUID, shared as INSTANCE; each invoke returns a newly generated
 * random UUID.
 */
package unnamed;

import java.util.UUID;

public final class UuidGenerator extends FunctionReference implements Function0 {
    /**
     * Arity 0 and the signature describe the referenced static no-argument method.
     */
    public static final UuidGenerator INSTANCE = new UuidGenerator(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);

    public UuidGenerator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }
}
