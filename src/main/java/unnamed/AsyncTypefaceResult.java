/*
 * Value wrapper around one result object; equality, hash and string form all depend only on that
 * object.
 */
package unnamed;

public final class AsyncTypefaceResult {
    public final Object result;

    public AsyncTypefaceResult(Object obj) {
        this.result = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AsyncTypefaceResult) && RuntimeChecks.areEqual(this.result, ((AsyncTypefaceResult) obj).result);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // A null result hashes to 0, so two holders of null share a hash and also compare equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.result + ')';
    }
}
