/*
 * Value object for a SIP account. The constructor rejects a null id, login, password or realm, and
 * equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class SipAccount {
    public final String accountId;
    public final long placeId;
    public final long accessDeviceId;
    public final String login;
    public final String password;
    public final String realm;

    public SipAccount(String id, long placeId, long accessDeviceId, String login, String password, String realm) {
        RuntimeChecks.checkNotNullParameter(id, "id");
        RuntimeChecks.checkNotNullParameter(login, "login");
        RuntimeChecks.checkNotNullParameter(password, "password");
        RuntimeChecks.checkNotNullParameter(realm, "realm");
        this.accountId = id;
        this.placeId = placeId;
        this.accessDeviceId = accessDeviceId;
        this.login = login;
        this.password = password;
        this.realm = realm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SipAccount)) {
            return false;
        }
        SipAccount sipAccount = (SipAccount) obj;
        // Fields are compared in declaration order, and the first mismatch returns false; longs
        // use ==, and strings use RuntimeChecks.areEqual.
        if (!RuntimeChecks.areEqual(this.accountId, sipAccount.accountId)) {
            return false;
        }
        if (this.placeId != sipAccount.placeId) {
            return false;
        }
        if (this.accessDeviceId != sipAccount.accessDeviceId) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.login, sipAccount.login)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.password, sipAccount.password)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.realm, sipAccount.realm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 scheme over the fields in order. Each long is folded to an int
        // as (int)(v ^ (v >>> 32)); for example, a placeId of 1L contributes 1 because its high
        // half is zero. login and password go through DataClassHelpers.combineHash, and realm's
        // hash is added last with no further multiply. The constructor's null checks let the
        // strings' hashCode be called directly.
        int hashCode = this.accountId.hashCode();
        long j = this.placeId;
        int i = ((hashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.accessDeviceId;
        int n = DataClassHelpers.combineHash(this.login, (i + ((int) (j2 ^ (j2 >>> 32)))) * 31, 31);
        int n1 = DataClassHelpers.combineHash(this.password, n, 31);
        return this.realm.hashCode() + n1;
    }

    @Override
    public final String toString() {
        // The label is id for the accountId field, matching the constructor parameter name.
        StringBuilder sb = new StringBuilder("SipAccount(id=");
        sb.append(this.accountId);
        sb.append(", placeId=");
        sb.append(this.placeId);
        sb.append(", accessDeviceId=");
        sb.append(this.accessDeviceId);
        sb.append(", login=");
        sb.append(this.login);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", realm=");
        return CancellationHelper.appendTail(sb, this.realm, ")");
    }
}
