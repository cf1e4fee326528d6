/*
 * Immutable collection of track groups with value equality. The constructor copies the groups into
 * an immutable list and checks every pair for equal groups. Duplicates are reported through the
 * error log rather than thrown, so the array is still built. Equality compares the length and the
 * list, and the hash code is computed from the list once and cached.
 */
package unnamed;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY;
    public final ImmutableArrayList trackGroups;
    public final int length;
    /**
     * Zero means not yet computed, so a list whose hash is 0 is rehashed on every call.
     */
    public int hashCode;

    static {
        EMPTY = new TrackGroupArray(new TrackGroup[0]);
        IntFormat.toMaxRadixString(0);
    }

    public TrackGroupArray(TrackGroup... trackGroupArray) {
        super();
        this.trackGroups = ImmutableList.copyOf(trackGroupArray);
        this.length = trackGroupArray.length;
        int i1;
        // Each pair i < j is compared once, so n groups cost n(n-1)/2 checks; for example, 4
        // groups give 6.
        for(int i = 0; i < this.trackGroups.size(); i = i1) {
            i1 = i + 1;
            for(int j = i1; j < this.trackGroups.size(); ++j) {
                if(this.trackGroups.get(i).equals(this.trackGroups.get(j))) {
                    SharedUtils.logError("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final TrackGroup get(int index) {
        return (TrackGroup)this.trackGroups.get(index);
    }

    @Override  // java.lang.Object
    public final boolean equals(Object object) {
        boolean equal = true;
        if(this == object) {
            return equal;
        }
        if(object != null) {
            if(TrackGroupArray.class == object.getClass()) {
                if(this.length != ((TrackGroupArray)object).length || !this.trackGroups.equals(((TrackGroupArray)object).trackGroups)) {
                    return false;
                }
                return equal;
            }
            return false;
        }

        return false;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        if(this.hashCode == 0) {
            this.hashCode = this.trackGroups.hashCode();
        }

        return this.hashCode;
    }
}
