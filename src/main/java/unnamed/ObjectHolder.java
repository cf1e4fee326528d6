package unnamed;

import java.util.HashMap;
import java.util.logging.Logger;

/**
 * Single mutable slot. value starts null and is read and written directly.
 */
public final class ObjectHolder {

    public Object value;

    static {
        // The logger is looked up but not kept.
        Logger.getLogger(ObjectHolder.class.getName());
    }

    public ObjectHolder() {
        // The map is created but not kept.
        new HashMap();
    }
}
