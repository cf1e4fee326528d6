/*
 * Value that holds an entrypoint domain and an auth secret string, both passed through
 * Intrinsics.C, with equality and hashing over both fields and a text form labelled Stage.
 */
package unnamed;

public final class StageCredentials extends KeyboardUtils {

    public final String entrypointDomain;
    public final String myhomeAuthSecret;

    public StageCredentials(String entrypointDomain, String myhomeAuthSecret) {
        super();
        Intrinsics.C(entrypointDomain, "entrypointDomain");
        Intrinsics.C(myhomeAuthSecret, "myhomeAuthSecret");
        this.entrypointDomain = entrypointDomain;
        this.myhomeAuthSecret = myhomeAuthSecret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageCredentials)) {
            return false;
        }
        StageCredentials other = (StageCredentials) obj;
        // The domain is checked first, and the secret is compared only when the domain check
        // passes.
        if (!Intrinsics.s(this.entrypointDomain, other.entrypointDomain)) {
            return false;
        }
        return Intrinsics.s(this.myhomeAuthSecret, other.myhomeAuthSecret);
    }

    @Override
    public final int hashCode() {
        // The domain hash times 31 plus the secret hash; for example, hashes 2 and 5 give 67.
        return this.myhomeAuthSecret.hashCode() + (this.entrypointDomain.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The domain and then the secret are appended, and CancellationHelper.u is given the
        // closing parenthesis.
        StringBuilder sb = new StringBuilder();
        sb.append("Stage(entrypointDomain=");
        sb.append(this.entrypointDomain);
        sb.append(", myhomeAuthSecret=");
        return CancellationHelper.u(sb, this.myhomeAuthSecret, ")");
    }
}
