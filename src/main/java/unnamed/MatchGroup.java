/*
 * Immutable value that pairs a matched string with its sV0 range, with equality and hashing based
 * on both fields and a readable text form.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final sV0 range;

    public MatchGroup(String str, sV0 range) {
        this.value = str;
        this.range = range;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        String str = matchGroup.value;
        sV0 intRange = matchGroup.range;
        if (!bX0.s(this.value, str) || !bX0.s(this.range, intRange)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the value's hash times 31 plus the range's hash; for example, value "a"
        // (hash 97) gives 3007 plus the range hash. A null value throws here.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
