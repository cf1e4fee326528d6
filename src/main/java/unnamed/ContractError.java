/*
 * A result state carrying a contract-error message, where every instance compares equal to every
 * other and shares one hash, whatever its message.
 */
package unnamed;

public final class ContractError extends ResultState {
    public final String message;
    public ContractError(String message) {
        super(ActionErrorType.ERROR_CONTRACT);
        this.message = message;
    }

    public final boolean equals(Object other) {
        return other != null && other instanceof ContractError;
    }

    public final int hashCode() {
        return 409;
    }
}
