/*
 * Wraps one string, with equality and hash taken from that string, so two instances with equal
 * keys act as the same map key. toString prints OpaqueKey(key=…).
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpaqueKey)) return false;
        return CoreHelpers.equalsNullable(this.key, ((OpaqueKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils2.appendAndClose(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
