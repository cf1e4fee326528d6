/*
 * Wraps a scatter map so that equality, hash and text follow the wrapped map alone.
 */
package unnamed;

public final class MultiMapHolder {
    public final BackingScatterMap map;

    public MultiMapHolder(BackingScatterMap map) {
        this.map = map;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof MultiMapHolder) && CoreUtils.areEqual(this.map, ((MultiMapHolder) obj).map);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null map throws NullPointerException here.
        return this.map.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MutableScatterMultiMap(map=" + this.map + ')';
    }
}
