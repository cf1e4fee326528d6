/*
 * Immutable value grouping an account's balance, its owner and native-payment flags and its
 * company. Equality, hash and text form all use the four fields.
 */
package unnamed;

public final class AccountData {
    public final BalanceInfo balance;
    public final boolean isOwner;
    public final boolean availableNativePayment;
    public final CompanyInfo company;

    public AccountData(BalanceInfo balance, boolean isOwner, boolean availableNativePayment, CompanyInfo company) {
        this.balance = balance;
        this.isOwner = isOwner;
        this.availableNativePayment = availableNativePayment;
        this.company = company;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountData)) {
            return false;
        }
        AccountData accountData = (AccountData) obj;
        // Two instances are equal only when all four fields match: balance and company are
        // compared through ParamChecks.areEqual, the two flags directly.
        return ParamChecks.areEqual(this.balance, accountData.balance) && this.isOwner == accountData.isOwner && this.availableNativePayment == accountData.availableNativePayment && ParamChecks.areEqual(this.company, accountData.company);
    }

    @Override
    public final int hashCode() {
        BalanceInfo balance = this.balance;
        // Folds the fields in declaration order with multiplier 31, counting a null balance as 0.
        // Example with a null balance and both flags false (Boolean.hashCode(false) is 1237):
        // ((0*31+1237)*31+1237)*31 = 1227104, and a null company then adds 0.
        int hashCode = (Boolean.hashCode(this.availableNativePayment) + ((Boolean.hashCode(this.isOwner) + ((balance == null ? 0 : balance.hashCode()) * 31)) * 31)) * 31;
        CompanyInfo company = this.company;
        return hashCode + (company != null ? company.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Data(balance=" + this.balance + ", isOwner=" + this.isOwner + ", availableNativePayment=" + this.availableNativePayment + ", company=" + this.company + ")";
    }
}
