/*
 * AtomicReference subclass with an extra plain field, value, kept apart from the atomic value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder extends AtomicReference {
    public Object value;
}
