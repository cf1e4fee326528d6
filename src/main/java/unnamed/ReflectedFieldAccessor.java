/*
 * Binds a reflected Field and a flag to ReflectiveFieldBase as a MemberAccessor, and adds no
 * members of its own.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectedFieldAccessor extends ReflectiveFieldBase implements MemberAccessor {
    public ReflectedFieldAccessor(Field field, boolean flag) {
        super(field, flag);
    }
}
