/*
 * Binds one camera item of the my home list, with a frame root, a linear container, an open
 * button, a snapshot preview and a title. bind looks up the container, button, preview and title
 * in that order and fails on the first one not found, naming its ID. All four views are kept along
 * with the root, so code showing the item can fill the title and preview and handle the button
 * without searching views.
 */
package com.zenlera.smarthome.feature.myhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.open.OpenButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.shared.videoplayer.presentation.MyHomeSnapshotView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class ItemCameraBinding implements ViewBinding {

    /**
     * The frame root; bind casts the given view, so the item layout must have a FrameLayout at the
     * top.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final OpenButton openDoorButton;

    @NonNull
    public final MyHomeSnapshotView previewImage;

    @NonNull
    public final Text titleText;

    public ItemCameraBinding(
        @NonNull final FrameLayout rootView,
        @NonNull final LinearLayout container,
        @NonNull final OpenButton openDoorButton,
        @NonNull final MyHomeSnapshotView previewImage,
        @NonNull final Text titleText
    ) {
        this.rootView = rootView;
        this.container = container;
        this.openDoorButton = openDoorButton;
        this.previewImage = previewImage;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, boolean attachToParent) {
        // When parent is given, it supplies layout parameters for the item while the view stays
        // detached. attachToParent true adds the view, which needs parent to be non-null.
        final View rootView = layoutInflater.inflate(R.layout.item_camera, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemCameraBinding bind(@NonNull final View rootView) {
        int id;

        // id names the view being searched. For example, a layout whose previewImage is absent
        // fails after container and openDoorButton are found, with previewImage's resource name in
        // the message.
        missingId:
        {
            id = R.id.container;
            final LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.openDoorButton;
                final OpenButton openDoorButton = ViewBindings.findChildViewById(rootView, id);
                if (openDoorButton != null) {
                    id = R.id.previewImage;
                    final MyHomeSnapshotView previewImage = ViewBindings.findChildViewById(rootView, id);
                    if (previewImage != null) {
                        id = R.id.titleText;
                        final Text titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // All four lookups succeeded, so every field of the new instance is
                            // non-null.
                            return new ItemCameraBinding(
                                (FrameLayout) rootView,
                                container,
                                openDoorButton,
                                previewImage,
                                titleText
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
