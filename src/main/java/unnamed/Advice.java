/*
 * Value holder pairing a list of explicit bucket boundaries with a list of attributes. equals,
 * hashCode and toString each work field by field, so two holders with equal lists (or both null)
 * behave as the same key in hash-based collections.
 */
package unnamed;

import java.util.List;

public final class Advice {
    public final List explicitBucketBoundaries;
    public final List attributes;

    public Advice(List explicitBucketBoundaries, List attributes) {
        this.explicitBucketBoundaries = explicitBucketBoundaries;
        this.attributes = attributes;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Advice) {
            Advice that = (Advice) o;
            // A null field matches only a null field in the other holder; otherwise List.equals
            // compares the elements in order.
            return (this.explicitBucketBoundaries != null ? this.explicitBucketBoundaries.equals(that.explicitBucketBoundaries) : that.explicitBucketBoundaries == null) && (this.attributes != null ? this.attributes.equals(that.attributes) : that.attributes == null);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int hash = 1;
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, with 0 used
        // for a null list; int overflow simply wraps.
        hash *= 1000003;
        hash ^= this.explicitBucketBoundaries == null ? 0 : this.explicitBucketBoundaries.hashCode();
        hash *= 1000003;
        hash ^= this.attributes == null ? 0 : this.attributes.hashCode();
        return hash;
    }

    public String toString() {
        return ListToStrings.finish(new StringBuilder("Advice{explicitBucketBoundaries=").append(this.explicitBucketBoundaries).append(", attributes="), this.attributes, "}");
    }
}
