package unnamed;

import android.view.MenuItem;

/**
 * Receives changes to a menu builder and item selections, where a selection returns a boolean.
 */
public interface MenuCallback {

    void onMenuChanged(MenuBuilder menuBuilder);

    boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);
}
