/*
 * Supplies two shared Continuation instances whose methods switch on kind. Only kind 0 answers
 * toString with its fixed message. Every other kind takes the default branches, including Object's
 * toString.
 */
package unnamed;

/**
 * Shared continuation instances: kind 0 fails on any use, kind 1 runs in the
 * empty context and ignores every result.
 */
public final class SingletonContinuation implements Continuation {
    public static final SingletonContinuation ALREADY_COMPLETE = new SingletonContinuation(0);
    public static final SingletonContinuation RETURNING = new SingletonContinuation(1);
    /**
     * Set only by the constructor; any value other than 0 behaves like RETURNING.
     */
    public final int kind;

    public SingletonContinuation(int kind) {
        this.kind = kind;
    }

    private final void discard(Object obj) {
    }

    @Override
    public final CoroutineContextElement getContext() {
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete".toString());
            default:
                return EmptyContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete".toString());
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
