/*
 * Stateless singleton state named Open, which equals every OpenState.
 */
package unnamed;

public final class OpenState extends BaseState {
    public static final OpenState INSTANCE = new OpenState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenState)) {
            return false;
        }
        // Any OpenState equals this one, which matches the constant hash code below.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1460168554;
    }

    @Override
    public final String toString() {
        return "Open";
    }
}
