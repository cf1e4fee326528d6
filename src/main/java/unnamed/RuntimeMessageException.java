/*
 * Unchecked Android runtime exception carrying only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class RuntimeMessageException extends AndroidRuntimeException {
    public RuntimeMessageException(String message) {
        super(message);
    }
}
