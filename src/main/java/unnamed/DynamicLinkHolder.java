/*
 * Value holder for a nullable Uri whose equality, hash and text all derive from that one field.
 */
package unnamed;

import android.net.Uri;

public final class DynamicLinkHolder {
    public final Uri uri;

    public DynamicLinkHolder(Uri uri) {
        this.uri = uri;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicLinkHolder)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.uri, ((DynamicLinkHolder) other).uri)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Uri uri = this.uri;
        // A null uri hashes to 0 instead of throwing.
        return uri == null ? 0 : uri.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text uses the DynamicLinkData label rather than the class name.
        return "DynamicLinkData(link=" + this.uri + ")";
    }
}
