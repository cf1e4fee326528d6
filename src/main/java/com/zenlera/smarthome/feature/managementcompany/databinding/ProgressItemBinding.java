/*
 * Gives typed access to the five placeholder views of a progress_item layout whose root is a
 * SkeletonLayout. Both inflate overloads end in bind, which looks each child up once, so a
 * returned instance always has all five fields set. Calling bind directly on an already inflated
 * view takes the same checks.
 */
package com.zenlera.smarthome.feature.managementcompany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code progress_item.xml}.
 */
public final class ProgressItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as SkeletonLayout so callers
     * need no cast.
     */
    @NonNull
    private final SkeletonLayout rootView;

    @NonNull
    public final View skeletonItem1;

    @NonNull
    public final View skeletonItem2;

    @NonNull
    public final View skeletonItem3;

    @NonNull
    public final View skeletonItem4;

    @NonNull
    public final View skeletonItem5;

    private ProgressItemBinding(@NonNull SkeletonLayout rootView, @NonNull View skeletonItem1,
                                @NonNull View skeletonItem2, @NonNull View skeletonItem3,
                                @NonNull View skeletonItem4, @NonNull View skeletonItem5) {
        this.rootView = rootView;
        this.skeletonItem1 = skeletonItem1;
        this.skeletonItem2 = skeletonItem2;
        this.skeletonItem3 = skeletonItem3;
        this.skeletonItem4 = skeletonItem4;
        this.skeletonItem5 = skeletonItem5;
    }

    @Override
    @NonNull
    public SkeletonLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it; the false flag
        // leaves attaching to the next step. When attachToParent is true, parent must be non-null
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.progress_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressItemBinding bind(@NonNull View rootView) {
        // Tracks which ID is being looked up, so a break out of the labelled block reports the
        // first absent child; with skeletonItem2 and skeletonItem4 both absent, only skeletonItem2
        // is named.
        int id;
        missingId: {
            id = R.id.skeletonItem1;
            View skeletonItem1 = ViewBindings.findChildViewById(rootView, R.id.skeletonItem1);
            if (skeletonItem1 == null) {
                break missingId;
            }

            id = R.id.skeletonItem2;
            View skeletonItem2 = ViewBindings.findChildViewById(rootView, R.id.skeletonItem2);
            if (skeletonItem2 == null) {
                break missingId;
            }

            id = R.id.skeletonItem3;
            View skeletonItem3 = ViewBindings.findChildViewById(rootView, R.id.skeletonItem3);
            if (skeletonItem3 == null) {
                break missingId;
            }

            id = R.id.skeletonItem4;
            View skeletonItem4 = ViewBindings.findChildViewById(rootView, R.id.skeletonItem4);
            if (skeletonItem4 == null) {
                break missingId;
            }

            id = R.id.skeletonItem5;
            View skeletonItem5 = ViewBindings.findChildViewById(rootView, R.id.skeletonItem5);
            if (skeletonItem5 == null) {
                break missingId;
            }

            // The root must actually be a SkeletonLayout; any other root type fails this cast with
            // ClassCastException instead of the missing-view error below.
            return new ProgressItemBinding((SkeletonLayout) rootView, skeletonItem1, skeletonItem2,
                    skeletonItem3, skeletonItem4, skeletonItem5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
