/*
 * ValueProvider that ignores the context it is given and returns the wrapped state's current
 * value. equals and hashCode go through that state, so two holders that wrap equal states are
 * themselves equal.
 */
package unnamed;

public final class DynamicValueHolder implements ValueProvider {

    public final Listener state;

    public DynamicValueHolder(ValueState valueState) {
        this.state = valueState;
    }

    @Override
    public final Object getValue(ValueContext context) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DynamicValueHolder)) return false;
        if (!Intrinsics.areEqual(this.state, ((DynamicValueHolder) o).state)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
