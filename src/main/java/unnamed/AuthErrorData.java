/*
 * Immutable value that holds a title, a description and an error type, with equality, hashing and
 * text form built from all three fields.
 */
package unnamed;

public final class AuthErrorData {

    public final String title;
    public final String description;
    public final CallFeatureFlags errorType;

    /**
     * Each argument goes through Intrinsics.C with its field name before any field is assigned, in
     * the order title, description, errorType.
     */
    public AuthErrorData(String str, String str2, CallFeatureFlags callFeatureFlags) {
        Intrinsics.C(str, "title");
        Intrinsics.C(str2, "description");
        Intrinsics.C(callFeatureFlags, "errorType");
        this.title = str;
        this.description = str2;
        this.errorType = callFeatureFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthErrorData)) {
            return false;
        }
        AuthErrorData other = (AuthErrorData) obj;
        // The checks run title, then description, then errorType, and the first failing check
        // returns false.
        if (!Intrinsics.s(this.title, other.title) || !Intrinsics.s(this.description, other.description) || !Intrinsics.s(this.errorType, other.errorType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 is combined with description through MigrationSqlRunner.n, and
        // errorType's hash is added last.
        return this.errorType.hashCode() + MigrationSqlRunner.n(this.description, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AuthErrorData(title=" + this.title + ", description=" + this.description + ", errorType=" + this.errorType + ")";
    }
}
