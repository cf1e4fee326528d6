/*
 * Read-only Map base whose queries all read a MapStorage view of this object. Size comes from its
 * size field, and the entry, key and value views are built over it. Every mutator throws
 * UnsupportedOperationException. A subclass that is not a MapStorage fails with ClassCastException
 * on most calls.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMapBase implements Map, KMappedMarker {
    @Override
	public boolean containsValue(Object object) {
        Iterable iterable = this.entrySet();
        boolean retValue;
		Collection collection = (Collection) iterable;
        if (collection.isEmpty()) {
            retValue = false;
        } else {
            Iterator iterator = iterable.iterator();
			boolean found = false;
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				if (Intrinsics.areEqual(entry.getValue(), object)) {
					found = true;
					break;
				}
			}
			retValue = found;
		}
        return retValue;
    }

    /**
     * Builds a fresh view on each call. Mode 0 gives entries, and keySet uses mode 1.
     */
    @Override
	public final Set entrySet() {
        return new MapView((MapStorage) this, 0);
    }

    /**
     * Equal to any Map with the same size and the same value for each of its keys.
     */
    @Override
	public final boolean equals(Object other) {
        boolean equalsResult;
	    if (other == this) {
            equalsResult = true;
	    } else if (!(other instanceof Map)) {
            equalsResult = false;
	    } else {
	        MapStorage mapStorage = (MapStorage) this;
			Map map = (Map) other;
			// Sizes are compared first, so maps of different sizes never reach the entry loop.
			if (mapStorage.size != map.size()) {
	            equalsResult = false;
			} else {
	            Iterable entries = (Iterable) map.entrySet();
				// Equal sizes and an empty entry set mean both maps are empty.
				if (entries instanceof Collection && (((Collection) entries).isEmpty())) {
	                equalsResult = true;
				} else {
	                Iterator iterator = entries.iterator();
					while (true) {
						if (!iterator.hasNext()) {
							equalsResult = true;
						} else {
							Map.Entry entry = (Map.Entry) iterator.next();
							// A null entry in the other map makes the result false.
							if (entry == null) {
								equalsResult = false;
							} else {
	                            Object key = entry.getKey();
								Object value = entry.getValue();
								Object ownValue = this.get(key);
								if (!Intrinsics.areEqual(value, ownValue)) {
		                            equalsResult = false;
		                        } else {
		                            // A null own value could mean a missing key. For this {a=null}
		                            // and other {b=null}, get(b) gives null, which matches, but
		                            // containsKey(b) is false, so the maps differ.
		                            if (ownValue == null) {
		                                if (!this.containsKey(key)) {
		                                    equalsResult = false;
		                                    break;
		                                }
		                            }

	                                continue;
								}
							}
						}

						// Reached when the entries run out, a null entry appears or a value
						// differs.
						return equalsResult;
					}
				}
			}
		}
	    return equalsResult;
	}

    /**
     * Uses the entry set's hash, so this agrees with equals only as far as that view's hashing
     * does.
     */
    @Override
	public final int hashCode() {
        return this.entrySet().hashCode();
    }

    @Override
	public final boolean isEmpty() {
        return ((MapStorage) this).size == 0;
    }

    @Override
	public final Set keySet() {
        return new MapView((MapStorage) this, 1);
    }

    @Override
	public final int size() {
        return ((MapStorage) this).size;
    }

    /**
     * Joins the entries with ", " between braces, giving "{" + first + ", " + second + "}" for two
     * entries.
     */
    @Override
    public final String toString() {
        String formattedText = CollectionsKt2.joinToString(this.entrySet(), ", ", "{", "}", new EntryFormatter(3, this), 24);
        return formattedText;
    }

    /**
     * This and the other mutators below always throw, leaving the contents fixed.
     */
    @Override
	public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
	public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
	public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
	public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
	public final Collection values() {
        return new MapValuesView(1, (MapStorage) this);
    }
}
