/*
 * Result state typed ERROR_WRONG_CODE that carries an error message. Equality, hash and string
 * form depend only on that message.
 */
package unnamed;

public final class ErrorWrongSmsCodeAction extends ResultState {
    public final String errorMessage;

    public ErrorWrongSmsCodeAction(String str) {
        super(ActionErrorType.ERROR_WRONG_CODE);
        this.errorMessage = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorWrongSmsCodeAction)) {
            return false;
        }
        ErrorWrongSmsCodeAction errorWrongSmsCodeAction = (ErrorWrongSmsCodeAction) obj;
        if (!bX0.s(this.errorMessage, errorWrongSmsCodeAction.errorMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // errorMessage must be non-null here, because hashCode dereferences it directly, while
        // equals compares through bX0.s.
        return this.errorMessage.hashCode();
    }

    public final String toString() {
        StringBuilder builder =
                new StringBuilder("ErrorWrongSmsCodeAction(errorMessage=");
        builder.append(this.errorMessage);
        builder.append(")");
        return builder.toString();
    }
}
