/*
 * Event value carrying one account string; equality, hash code and text form all depend on that
 * string alone, so two events for the same account compare equal.
 */
package unnamed;

public final class ShowAccountData extends BaseEvent {
    public final String account;

    public ShowAccountData(String account) {
        super();
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAccountData)) {
            return false;
        }
        ShowAccountData showAccountData = (ShowAccountData) other;

        return Intrinsics.areEqual(this.account, showAccountData.account);
    }

    @Override
    public final int hashCode() {
        return this.account.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form ShowAccountData(account=...).
        return CancellationHelper.concat(new StringBuilder("ShowAccountData(account="), this.account, ")");
    }
}
