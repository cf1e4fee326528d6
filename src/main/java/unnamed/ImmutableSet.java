/*
 * Base for immutable hash sets that use open addressing. fromArray removes duplicates into a
 * power-of-two table while it compacts the unique elements to the front of the given array. Empty
 * and one-element inputs get their own forms, and copyOf returns an existing set when it is an
 * unsorted, non-partial immutable set. The list view is built once and cached.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends AbstractImmutableCollection implements Set {
    public static final int UNSET_MARKER = 0;
    public transient ImmutableList asListCache;

    /**
     * Returns a power-of-two size that keeps the load at or below 0.7. For 5 elements,
     * highestOneBit(4)<<1 = 8 and 8*0.7 = 5.6 ≥ 5, so the result is 8; inputs below 3 still get 4.
     * Counts from 751619276 up return 2^30, and 2^30 or more throw.
     */
    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        if (max >= 751619276) {
            if (max >= 1073741824) {
                throw new IllegalArgumentException("collection too large");
            }
            return 1073741824;
        }
        int highestOneBit = Integer.highestOneBit(max - 1) << 1;
        while (highestOneBit * 0.7d < max) {
            highestOneBit <<= 1;
        }
        return highestOneBit;
    }

    public static ImmutableSet copyOf(Collection collection) {
        // Only a non-sorted immutable set that is not a partial view is returned as is; everything
        // else is copied through its array.
        if ((collection instanceof ImmutableSet) && !(collection instanceof SortedSet)) {
            ImmutableSet immutableSet = (ImmutableSet) collection;
            if (!immutableSet.isPartialView()) {
                return immutableSet;
            }
        }
        Object[] array = collection.toArray();
        return fromArray(array.length, array);
    }

    /**
     * Reads the first i entries of objArr and overwrites them in place with the unique elements,
     * keeping the first of any duplicates. A null entry throws with its index.
     */
    public static ImmutableSet fromArray(int i, Object... objArr) {
        if (i == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (i == 1) {
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            return new SingletonImmutableSet(obj);
        }
        int chooseTableSize = chooseTableSize(i);
        Object[] objArr2 = new Object[chooseTableSize];
        int i2 = chooseTableSize - 1;
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            Object obj2 = objArr[i5];
            if (obj2 == null) {
                throw new NullPointerException(MigrationSqlRunner.indexMessage(i5, "at index "));
            }
            int hashCode = obj2.hashCode();
            int spread = HashUtils.spread(hashCode);
            while (true) {
                // Linear probing: a masked slot index that steps forward until it finds an empty
                // slot, which means a new element, or an equal element, which means a duplicate
                // that is skipped.
                int i6 = spread & i2;
                Object obj3 = objArr2[i6];
                if (obj3 == null) {
                    objArr[i3] = obj2;
                    objArr2[i6] = obj2;
                    // Sums the raw hash codes of the unique elements only, with int overflow
                    // wrapping.
                    i4 += hashCode;
                    i3++;
                    break;
                }
                if (obj3.equals(obj2)) {
                    break;
                }
                spread++;
            }
        }
        // Clears the array tail past the unique prefix so that dropped duplicates are no longer
        // referenced.
        Arrays.fill(objArr, i3, i, (Object) null);
        if (i3 == 1) {
            Object obj4 = objArr[0];
            Objects.requireNonNull(obj4);
            return new SingletonImmutableSet(obj4);
        }
        // Rebuilds when duplicates left the table more than twice too large: 20 inputs get 32
        // slots, but 3 unique elements need only 8, and 8 < 16.
        if (chooseTableSize(i3) < chooseTableSize / 2) {
            return fromArray(i3, objArr);
        }
        int length = objArr.length;
        // Trims the element array when under three quarters of it is used; with length 8 the limit
        // is 4+2 = 6, so 5 unique elements trim and 6 do not.
        if (i3 < (length >> 1) + (length >> 2)) {
            objArr = Arrays.copyOf(objArr, i3);
        }
        return new RegularImmutableSet(i4, i2, i3, objArr, objArr2);
    }

    @Override
    public ImmutableList asList() {
        // Built on first call and reused; the field is transient, so it is not serialized and is
        // rebuilt after deserialization.
        ImmutableList immutableList = this.asListCache;
        if (immutableList == null) {
            immutableList = createAsList();
            this.asListCache = immutableList;
        }
        return immutableList;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableSet) {
            ImmutableSet immutableSet = (ImmutableSet) obj;
            // Two regular sets with different hash codes cannot be equal, so the element-wise
            // comparison is skipped; all other cases go to the full check.
            if ((this instanceof RegularImmutableSet) && (immutableSet instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        return ParcelWriter.equalsImpl(this, obj);
    }

    @Override
    public int hashCode() {
        return ParcelWriter.hashCodeImpl(this);
    }

    public ImmutableList createAsList() {
        Object[] array = toArray(AbstractImmutableCollection.EMPTY_ARRAY);
        EmptyCollection emptyCollection = ImmutableList.EMPTY;
        return ImmutableList.construct(array.length, array);
    }
}
