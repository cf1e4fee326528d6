/*
 * An immutable pair of two objects. matches checks a key and value against first and second with
 * equals. equals accepts any ValuePair and compares through its getters, and hashCode mixes the
 * two field hashes.
 */
package unnamed;

public final class MatchingPair implements ValuePair {
    public final Object first;
    public final Object second;

    public MatchingPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final boolean matches(Object key, Object value) {
        // key and value must not be null, since equals is called on them; first and second may be
        // null.
        return key.equals(this.getFirst()) && value.equals(this.getSecond());
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ValuePair)) {
            return false;
        }
        ValuePair that = (ValuePair) o;
        // Both fields go through bX0.s against the other pair's getFirst and getSecond.
        return bX0.s(this.first, that.getFirst()) && bX0.s(this.second, that.getSecond());
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int firstHash = first == null ? 0 : first.hashCode();
        // Example: a first that hashes to 2 and a second that hashes to 3 give 2 * 31 + 3 = 65;
        // null fields count as 0.
        int payload = firstHash * 31;
        Object second = this.second;
        int secondHash = second == null ? 0 : second.hashCode();
        return payload + secondHash;
    }
}
