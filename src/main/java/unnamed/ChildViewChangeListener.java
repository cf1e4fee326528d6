/*
 * Watches children being added to or removed from a view group, in one of two modes chosen by the
 * constructor. In mode 0 it keeps a chip group's selection tracker in step with its Chip children:
 * each added chip is registered by ID and each removed one is unregistered. The event is then
 * forwarded to an optional listener held in delegate. In mode 1 it waits on an activity's decor
 * view for a splash screen view, handles it, and then removes itself as the decor view's listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ChildViewChangeListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Mode selector: the chip group constructor sets 0 and the splash screen constructor sets 1.
     * Any value other than 0 takes the splash branch when a child is added and is ignored when a
     * child is removed.
     */
    public final int kind;
    /**
     * Holds the ChipGroup in mode 0 or the Activity in mode 1, and each branch casts it back to
     * that type.
     */
    public final KeyEvent.Callback owner;
    /**
     * Not final because in mode 0 it starts null and later holds a hierarchy listener to forward
     * to, if one is set. In mode 1 it holds the splash screen handler passed to the constructor.
     */
    public Object delegate;

    public ChildViewChangeListener(ChipGroup chipGroup) {
        this.kind = 0;
        this.owner = chipGroup;
    }

    private final void skipChild(View parent, View child) {}

    @Override
    public final void onChildViewAdded(View parent, View child) {
        final KeyEvent.Callback callback = this.owner;
        switch (this.kind) {
            case 0:
                ChipGroup chipGroup = (ChipGroup) callback;
                if (parent == chipGroup && (child instanceof Chip)) {
                    // -1 is View.NO_ID. The chip needs a real ID before it becomes a key in the
                    // selection map, so one is generated first.
                    if (child.getId() == -1) {
                        WeakHashMap views = ViewRegistry.views;
                        child.setId(View.generateViewId());
                    }
                    final CheckableSelection checkableSelection = chipGroup.h;
                    final Chip chip = (Chip) child;
                    ((HashMap) checkableSelection.listeners).put(chip.getId(), chip);
                    // A chip that is already checked when added is pushed into the selection, so
                    // the group's state matches what the chip shows.
                    if (chip.isChecked()) {
                        checkableSelection.check(chip);
                    }
                    // The internal listener routes the chip's later check changes into the same
                    // selection.
                    chip.setInternalOnCheckedChangeListener(new CheckedChangeAdapter(16, checkableSelection));
                }
                // Forwarding happens for every added child, not only chips, and also when parent
                // is not the group.
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = (ViewGroup.OnHierarchyChangeListener) this.delegate;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(parent, child);
                    return;
                }
                return;
            default:
                // Only a SplashScreenView child is acted on; any other child leaves the listener
                // installed so it keeps waiting.
                if (!(child instanceof SplashScreenView)) {
                    return;
                }
                SplashScreenView splashScreenView = (SplashScreenView) child;
                ((SplashScreenHandler) this.delegate).getClass();
                KotlinHelpers.checkNotNullParameter(splashScreenView, "child");
                final WindowInsets build = InsetsApi.newBuilder().build();
                KotlinHelpers.checkNotNullExpressionValue(build, "Builder().build()");
                // Insets are computed from the splash view's root with an empty WindowInsets and
                // an unbounded rectangle. The listener is then detached from the decor view, so
                // later children are not inspected.
                Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
                if (build == splashScreenView.getRootView().computeSystemWindowInsets(build, rect)) {
                    rect.isEmpty();
                }
                ((SplashScreenHandler) this.delegate).getClass();
                ((ViewGroup) ((Activity) callback).getWindow().getDecorView()).setOnHierarchyChangeListener(null);
                return;
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        switch (this.kind) {
            case 0:
                KeyEvent.Callback callback = this.owner;
                ChipGroup chipGroup = (ChipGroup) callback;
                if (parent == chipGroup && (child instanceof Chip)) {
                    final CheckableSelection checkableSelection = chipGroup.h;
                    final CheckableItem chip = (Chip) child;
                    checkableSelection.getClass();
                    // Clearing the internal listener first keeps a detached chip from changing the
                    // selection. Its ID is then dropped from both the map and the checked set.
                    chip.setInternalOnCheckedChangeListener(null);
                    ((HashMap) checkableSelection.listeners).remove(Integer.valueOf(chip.getId()));
                    ((HashSet) checkableSelection.checkedIds).remove(chip.getId());
                }
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = (ViewGroup.OnHierarchyChangeListener) this.delegate;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(parent, child);
                    return;
                }
                return;
            // Mode 1 does nothing on removal.
            default:
                return;
        }
    }

    /**
     * Mode 1 needs no later setup: the handler and the activity are both given here, and the add
     * branch uses the activity to reach its decor view.
     */
    public ChildViewChangeListener(SplashScreenHandler splashScreenHandler, Activity activity) {
        this.kind = 1;
        this.delegate = splashScreenHandler;
        this.owner = activity;
    }
}
