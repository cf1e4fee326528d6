/*
 * Value object for a screen action that carries a boolean flag and a nullable string, compared and
 * hashed by both.
 */
package unnamed;

public final class InsertPasswordAction extends ScreenAction {
    public final boolean showAccount;
    public final String accountChangeValue;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InsertPasswordAction)) return false;
        InsertPasswordAction insertPasswordAction = (InsertPasswordAction) obj;
        return showAccount == insertPasswordAction.showAccount &&
                Checks.areEqual(accountChangeValue, insertPasswordAction.accountChangeValue);
    }

    public InsertPasswordAction(boolean showAccount, String accountChangeValue) {
        this.showAccount = showAccount;
        this.accountChangeValue = accountChangeValue;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. For example, true
        // with a null accountChangeValue hashes to 1231 * 31 = 38161, while false with a null
        // value gives 38347.
        int i2 = (showAccount ? 1231 : 1237) * 31;
        String str = this.accountChangeValue;
        return i2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return TextBuilders.finish(new StringBuilder("InsertPasswordAction(showAccount=").append(this.showAccount).append(", accountChangeValue="), this.accountChangeValue, ")");
    }
}
