/*
 * Serializable street value made of a numeric id and a non-null name. The no-argument constructor
 * yields a placeholder whose id is -1.
 */
package unnamed;

import java.io.Serializable;

public final class Street2 implements Serializable {
    public final long id;
    public final String name;

    public Street2() {
        this(-1L, "");
    }

    public Street2(long id, String name) {
        KtSupport.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Street2)) return false;
            Street2 other = (Street2) o;
            long otherId = other.id;
            if (this.id != otherId) return false;
            if (!KtSupport.areEqual(this.name, other.name)) return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        // Folds the long id to an int by XOR-ing its halves, multiplies by 31 and adds the name's
        // hash. For example, id 5 gives 155 plus the name hash.
        return this.name.hashCode() + ((int) (id ^ (id >>> 32)) * 31);
    }

    public final String toString() {
        return ToStrings.finish(new StringBuilder("Street(id=").append(this.id).append(", name="), this.name, ")");
    }
}
