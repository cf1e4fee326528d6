/*
 * Makes SecurityManager's protected call-stack class listing publicly callable.
 */
package unnamed;

public final class CallerClassResolver extends SecurityManager {

    @Override
    public final Class[] getClassContext() {
        return super.getClassContext();
    }
}
