/*
 * Wraps a header list as the ABORT kind of headers result and exposes it through getHeaders. Two
 * instances are equal when their header lists are equal.
 */
package unnamed;

public final class Abort extends HeadersResult {
    public final HeaderList headers;

    public Abort(HeaderList headers) {
        super(ResultType.ABORT, null);
        this.headers = headers;
    }

    @Override
    public final HeaderSource getHeaders() {
        return this.headers;
    }

    @Override
    public final int hashCode() {
        // Hashes only the list's entries; a null headers field makes this throw.
        return this.headers.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "Abort(headers=" + this.headers + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Abort)) {
            return false;
        }
        return RuntimeHelpers.areEqual(this.headers, ((Abort) obj).headers);
    }
}
