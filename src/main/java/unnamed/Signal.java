/*
 * Value object holding a name, a code and a numeric address, with equality, hashing and text
 * output over all three fields.
 */
package unnamed;

public final class Signal extends AbstractSignal {
    public final String name;
    public final String code;
    public final long address;

    public Signal(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractSignal)) {
            return false;
        }
        AbstractSignal other = (AbstractSignal) obj;
        Signal signal = (Signal) other;
        // Strings are compared by content and the address numerically, so two signals are equal
        // only when all three fields match.
        return this.name.equals(signal.name) && this.code.equals(signal.code) && this.address == signal.address;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003 in the order name, code, address; the long
        // address is folded to int by xoring its high and low 32 bits.
        int hash = (this.name.hashCode() ^ 1000003) * 1000003 ^ this.code.hashCode();
        long j = this.address;
        return ((int) (j ^ (j >>> 32))) ^ (hash * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Signal{name=");
        sb.append(this.name);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", address=");
        return StringUtils2.appendAndFinish(this.address, "}", sb);
    }
}
