/*
 * Binds the loading placeholder of the access keys screen, whose root is a skeleton layout. bind
 * only checks that four skeleton items exist, in order. It exposes nothing but the root, so
 * callers act on the placeholder as one view.
 */
package com.zenlera.smarthome.feature.accesskeys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class ViewAccessKeysProgressBinding implements ViewBinding {

    /**
     * The only field; the four skeleton items are checked in bind but not kept.
     */
    @NonNull
    public final SkeletonLayout rootView;

    public ViewAccessKeysProgressBinding(
        @NonNull final SkeletonLayout rootView
    ) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAccessKeysProgressBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAccessKeysProgressBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, boolean attachToParent) {
        // Detached inflation: parent only informs layout parameters unless attachToParent is true,
        // which then needs parent to be non-null.
        final View rootView = layoutInflater.inflate(R.layout.view_access_keys_progress, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ViewAccessKeysProgressBinding bind(@NonNull final View rootView) {
        int id;

        // Items one to four are checked in order and id keeps the current one. If items 2 and 4
        // were both absent, the message would name skeletonItem2, since the search stops there.
        missingId:
        {
            id = R.id.skeletonItem1;
            final View skeletonItem1 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonItem1 != null) {
                id = R.id.skeletonItem2;
                final View skeletonItem2 = ViewBindings.findChildViewById(rootView, id);
                if (skeletonItem2 != null) {
                    id = R.id.skeletonItem3;
                    final View skeletonItem3 = ViewBindings.findChildViewById(rootView, id);
                    if (skeletonItem3 != null) {
                        id = R.id.skeletonItem4;
                        final View skeletonItem4 = ViewBindings.findChildViewById(rootView, id);
                        if (skeletonItem4 != null) {
                            // The cast requires the layout's top view to be a SkeletonLayout;
                            // reaching this line means all four items were found.
                            return new ViewAccessKeysProgressBinding(
                                (SkeletonLayout) rootView
                            );
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
