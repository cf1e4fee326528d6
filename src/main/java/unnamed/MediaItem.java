/*
 * An immutable media description: a Uri with title, subtitle, label and caption strings and an
 * integer width and height. It is created from a Builder, and toBuilder copies it back into one so
 * a copy can be edited and rebuilt, while equality and hashing cover all seven fields.
 */
package unnamed;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;
    public final String title;
    public final String subtitle;
    public final int width;
    public final int height;
    public final String label;
    public final String caption;

    static {
        CancellationHelper.of(0, 1, 2, 3, 4);
        TaskIds.keyFor(5);
        TaskIds.keyFor(6);
    }

    public MediaItem(Builder builder) {
        // Each builder field is cast as it is copied, so a builder holding a value of the wrong
        // type fails here with a ClassCastException.
        this.uri = (Uri) builder.uri;
        this.title = (String) builder.title;
        this.subtitle = (String) builder.subtitle;
        this.width = builder.width;
        this.height = builder.height;
        this.label = (String) builder.label;
        this.caption = (String) builder.caption;
    }

    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.uri = this.uri;
        builder.title = this.title;
        builder.subtitle = this.subtitle;
        builder.width = this.width;
        builder.height = this.height;
        builder.label = this.label;
        builder.caption = this.caption;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem that = (MediaItem) obj;
        // The uri is compared with its own equals, so a null uri on this side throws; the ternary
        // yields true only when no field differs.
        return !this.uri.equals(that.uri) ||
            !TaskIds.areEqual(this.title, that.title) ||
            !TaskIds.areEqual(this.subtitle, that.subtitle) ||
            this.width != that.width ||
            this.height != that.height ||
            !TaskIds.areEqual(this.label, that.label) ||
            !TaskIds.areEqual(this.caption, that.caption) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and counts null strings as 0; a
        // uri hashing to 1 with every other field null or 0 yields 31^6 = 887503681.
        int result = this.uri.hashCode() * 31;
        String str = this.title;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        int i = this.width;
        result = (result + i) * 31;
        int i2 = this.height;
        int hash = (result + i2) * 31;
        String str3 = this.label;
        hash = (hash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.caption;
        return hash + (str4 != null ? str4.hashCode() : 0);
    }
}
