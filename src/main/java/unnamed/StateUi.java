/*
 * Immutable screen state made of a list of items plus three flags, with value equality and a copy
 * helper that changes selected fields.
 */
package unnamed;

public final class StateUi {

    public final WifiList items;

    public final boolean showAddUserButton;

    public final boolean isRefreshing;

    public final boolean progress;

    public StateUi(WifiList items, boolean showAddUserButton, boolean isRefreshing, boolean progress) {
        KotlinHelpers.checkNotNullParameter(items, "items");
        this.items = items;
        this.showAddUserButton = showAddUserButton;
        this.isRefreshing = isRefreshing;
        this.progress = progress;
    }

    /**
     * Each set bit keeps the old value instead of the argument: 1 items, 2 showAddUserButton, 4
     * isRefreshing, 8 progress. progress has no argument, so without bit 8 it becomes false. E.g.
     * mask 9 keeps items and progress but takes the two passed flags.
     */
    public static StateUi copy(StateUi stateUi, WifiList items, boolean showAddUserButton, boolean isRefreshing, int i) {
        if ((i & 1) != 0) {
            items = stateUi.items;
        }
        if ((i & 2) != 0) {
            showAddUserButton = stateUi.showAddUserButton;
        }
        if ((i & 4) != 0) {
            isRefreshing = stateUi.isRefreshing;
        }
        boolean progress = (i & 8) != 0 ? stateUi.progress : false;
        stateUi.getClass();
        KotlinHelpers.checkNotNullParameter(items, "items");
        return new StateUi(items, showAddUserButton, isRefreshing, progress);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateUi)) {
            return false;
        }
        StateUi stateUi = (StateUi) obj;
        return KotlinHelpers.areEqual(this.items, stateUi.items) && this.showAddUserButton == stateUi.showAddUserButton && this.isRefreshing == stateUi.isRefreshing && this.progress == stateUi.progress;
    }

    public final int hashCode() {
        // Booleans hash as 1231 or 1237, the values Boolean.hashCode uses, and are combined with
        // factor 31, so states that are equal hash alike.
        return (((((this.items.hashCode() * 31) + (this.showAddUserButton ? 1231 : 1237)) * 31) + (this.isRefreshing ? 1231 : 1237)) * 31) + (this.progress ? 1231 : 1237);
    }

    public final String toString() {
        return "StateUi(items=" + this.items + ", showAddUserButton=" + this.showAddUserButton + ", isRefreshing=" + this.isRefreshing + ", progress=" + this.progress + ")";
    }
}
