/*
 * Joins four interfaces and adds item-list and active-state queries.
 */
package unnamed;

import java.util.List;

public interface ManagedSource extends ItemSource, Refreshable, Listenable, Lifecycled {
    List getItems();
    boolean isActive();
}
