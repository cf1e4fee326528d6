/*
 * A panel state built with false. Every HiddenState equals every other, so one constant hashCode
 * keeps equals and hashCode consistent, and it prints as Hide.
 */
package unnamed;

public final class HiddenState extends PanelState {
    public static final HiddenState INSTANCE = new HiddenState(false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HiddenState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 926021836;
    }

    @Override
    public final String toString() {
        return "Hide";
    }

    public HiddenState(boolean flag) {
        super(flag);
    }
}
