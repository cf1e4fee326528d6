/*
 * Key type in which every instance equals every other DefaultKey, with a fixed hash of 409 to
 * match.
 */
package unnamed;

public final class DefaultKey extends BaseKey {

    public final boolean equals(Object obj) {
        return obj != null && obj instanceof DefaultKey;
    }

    public final int hashCode() {
        return 409;
    }

    public DefaultKey(KeyConfig config) {
        super(config);
    }
}
