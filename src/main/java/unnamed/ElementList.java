/*
 * Abstract list that asks the subclass's computeSize for its size on every call; subclasses still
 * supply element lookup through computeRef and get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class ElementList extends AbstractList implements List, RandomAccess2
{
    public abstract Object computeRef(final int index);
    
    public abstract int computeSize();
    
    @Override
    public final int size() {
        return this.computeSize();
    }
    
    @Override
    public final Object remove(final int index) {
        return this.computeRef(index);
    }
}
