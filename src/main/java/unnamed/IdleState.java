/*
 * Stateless idle process state. Any two IdleState objects are equal and share one fixed hash, so
 * comparisons agree with INSTANCE even if other instances exist.
 */
package unnamed;

public final class IdleState implements ProcessState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean isIdle() {
        return ChildViewFinder.isIdle(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -751178552;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
