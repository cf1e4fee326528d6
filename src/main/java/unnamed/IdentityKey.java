/*
 * Key pairing an owner object, compared by reference rather than by equals, with an int index.
 */
package unnamed;

public final class IdentityKey
{
    public final Object owner;
    public final int index;

    public IdentityKey(final int index, final Object owner) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean result = false;
        if (!(o instanceof IdentityKey)) {
            return false;
        }
        final IdentityKey identityKey = (IdentityKey)o;
        if (this.owner == identityKey.owner && this.index == identityKey.index) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The owner's identity hash times 65535 plus the index, with int overflow wrapping. For
        // example, identity hash 2 and index 3 give 131073.
        return System.identityHashCode(this.owner) * 65535 + this.index;
    }
}
