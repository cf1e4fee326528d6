/*
 * View holder that keeps item snapshots from before and after a change, the shared item list, and
 * start and end views. It looks these views up in the container by ids from the adapter. The
 * constructor leaves startState and endState unset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ItemViewHolder extends BaseViewHolder {
    public final ItemSnapshot endItem;
    public final ItemSnapshot startItem;
    public final List items;
    public TransitionState startState;
    public TransitionState endState;
    public final View startView;
    public final View endView;

    public ItemViewHolder(
            CardVisibilityHolder adapter,
            ViewGroup container,
            ArrayList items,
            ItemSnapshot itemBefore,
            ItemSnapshot itemAfter) {

        super(container);
        KtHelpers.checkNotNullParameter(adapter, "adapter");
        this.items = items;
        this.startItem = itemBefore;
        this.endItem = itemAfter;
        // findViewById returns null when the container lacks the id, so startView and endView can
        // be null.
        this.startView = container.findViewById(adapter.startViewId);
        this.endView = container.findViewById(adapter.endViewId);
    }
}
