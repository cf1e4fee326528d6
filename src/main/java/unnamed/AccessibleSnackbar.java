/*
 * Creates a snackbar under the nearest suitable ancestor of a view and queues it through the
 * shared SnackbarController. make picks the parent, inflates a content layout chosen by two theme
 * attributes and sets the message text. applyAccessibilityTimeout then works out the display time
 * and, under the controller's lock, either restarts the timeout of the snackbar already showing or
 * stores this one as the next entry.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenlera.smarthome.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends BaseSnackbar {

    /**
     * make reads these attributes at indexes 0 and 1, so their order here must match those
     * getResourceId calls.
     */
    public static final int[] STYLE_ATTRS = {
            R.attr.snackbarButtonStyle,
            R.attr.snackbarTextViewStyle,
    };
    public final AccessibilityManager accessibilityManager;

    public AccessibleSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content,
                              SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static AccessibleSnackbar make(ViewGroup view, CharSequence text) {
        // Find a suitable parent for the Snackbar
        ViewGroup parent = null;
        // Starts at the given view itself and walks upward. The first CoordinatorLayout wins and
        // the content FrameLayout ends the search. Any other FrameLayout is kept as a fallback,
        // and a higher one overwrites it, so the outermost one seen is used.
        View tmp = view;
        while (tmp != null) {
            if (tmp instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                parent = (ViewGroup) tmp;
                break;
            }

            if (tmp instanceof FrameLayout) {
                if (tmp.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    parent = (ViewGroup) tmp;
                    break;
                }

                // It's not the content view but we'll use it as our fallback
                parent = (ViewGroup) tmp;
            }

            if (tmp != null) {
                final ViewParent parent1 = tmp.getParent();
                tmp = parent1 instanceof View ? (View) parent1 : null;
            }
        }
        // Reached when neither the view nor any of its ancestors is a CoordinatorLayout or
        // FrameLayout, for example a view under a plain LinearLayout with no such container above
        // it.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // A value of -1 marks an attribute that the parent's theme does not resolve to a resource.
        // The TypedArray is recycled once both ids are read.
        final TypedArray attributes = context.obtainStyledAttributes(STYLE_ATTRS);
        final int snackbarButtonStyleResId = attributes.getResourceId(0, -1);
        final int snackbarTextViewStyleResId = attributes.getResourceId(1, -1);
        attributes.recycle();
        // The mtrl layout is used only when both attributes resolve; if either is -1, the design
        // layout is inflated. attachToRoot is false, so the parent only supplies layout params
        // here.
        final SnackbarContentLayout content =
                (SnackbarContentLayout)
                        inflater.inflate(
                                snackbarButtonStyleResId != -1 && snackbarTextViewStyleResId != -1
                                        ? R.layout.mtrl_layout_snackbar_include
                                        : R.layout.design_layout_snackbar_include,
                                parent,
                                false);
        AccessibleSnackbar snackbar = new AccessibleSnackbar(context, parent, content, content);

        // Relies on the snackbar's view holding the content layout as its first child; any other
        // child type fails this cast.
        SnackbarContentLayout contentText = (SnackbarContentLayout) snackbar.view.getChildAt(0);
        contentText.getMessageView().setText(text);

        snackbar.duration = -1;
        return snackbar;
    }

    public final void applyAccessibilityTimeout() {
        SnackbarController manager = SnackbarController.getInstance();
        int duration;
        // A duration of -2 passes through unchanged. Any other value goes through
        // AccessibilityHelper.timeoutFor on API 29 and newer and is kept as is below that.
        if (this.duration == -2) {
            duration = -2;
        } else {
            duration = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q // Android 10
                    ? AccessibilityHelper.timeoutFor(accessibilityManager, this.duration)
                    : this.duration;
        }
        Callback callback = managerCallback;
        synchronized (manager.lock) {
            // If this snackbar is already showing, only its duration changes. Pending handler
            // messages that use the record as their token are removed before the timeout is
            // scheduled again, so an earlier timeout for the record is dropped.
            if (manager.isCurrentLocked(callback)) {
                SnackbarEntry record = (SnackbarEntry) manager.currentSnackbar;
                record.duration = duration;
                // Restart the timeout of the snackbar being shown
                ((Handler) manager.handler).removeCallbacksAndMessages(record);
                manager.scheduleTimeoutLocked((SnackbarEntry) manager.currentSnackbar);
                return;
            }
            SnackbarEntry record = (SnackbarEntry) manager.nextSnackbar;
            // The match is by callback identity. A different callback in the next slot is
            // replaced, so at most one entry waits.
            if (record != null && callback != null && record.callback.get() == callback) {
                ((SnackbarEntry) manager.nextSnackbar).duration = duration; // Update the existing callback's duration
            } else {
                // Make a new record and replace any existing callback
                manager.nextSnackbar = new SnackbarEntry(duration, callback);
            }

            // Dismiss the current snackbar, or show the next one right away
            SnackbarEntry rec = (SnackbarEntry) manager.currentSnackbar;
            // With no current snackbar, or when cancelLocked returns false, the next entry is
            // shown at once; otherwise it stays in nextSnackbar.
            if (rec == null || !manager.cancelLocked(rec, 4)) {
                manager.currentSnackbar = null;
                manager.showNextLocked();
            }
        }
    }
}
